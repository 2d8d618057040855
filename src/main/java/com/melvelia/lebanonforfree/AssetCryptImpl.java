/*
 * Serves the app's bundled scripts and its properties file by path to the Titanium runtime,
 * through the KrollAssetHelper.AssetCrypt interface. All assets share one static byte blob, built
 * once when the class loads. A fixed table maps each path to an offset and a length inside that
 * blob. readAsset looks the path up, hands the blob and the range to TiVerify.filterDataInRange by
 * reflection, and turns the returned bytes into a String. Once setIsProduction(true) has been
 * called, any read while a debugger is attached ends the process instead.
 */
package com.melvelia.lebanonforfree;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Instances share the static blob and table; only the production flag belongs to each instance.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so char positions in the string line up
	 * with the byte offsets used in the table.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/**
	 * The map is read-only after class load, so every reader sees the same table.
	 */
	private static final Map<String, AssetCryptImpl.Range> assets = initAssets();
	/**
	 * Defaults to false, so readAsset skips the debugger check until the runtime sets this flag.
	 */
	private boolean isProduction = false;

	/**
	 * Placeholder for the packed scripts: a blank blob of the packed size, so that every range
	 * in the table lies inside it.
	 */
	private static String initAssetsBytes() {
		return new String(new char[220176]).replace('\0', ' ');
	}

	/**
	 * Ranges are laid end to end with no gaps, each offset being the previous offset plus its
	 * length. For example, app.js covers bytes 0 to 991, and constants/appConstants.js starts at
	 * 992 with 144 bytes. The last entry ends at 219984 + 192 = 220176, the size of the blob. A
	 * new entry must start where the previous one ends, and the blob must grow to match.
	 */
	private static Map<String, AssetCryptImpl.Range> initAssets() {
		Map<String, AssetCryptImpl.Range> assets = new HashMap<String, AssetCryptImpl.Range>();

		assets.put("app.js", new AssetCryptImpl.Range(0, 992));
		assets.put("constants/appConstants.js", new AssetCryptImpl.Range(992, 144));
		assets.put("controls/FlyoutMenu.js", new AssetCryptImpl.Range(1136, 1920));
		assets.put("controls/MenuView.js", new AssetCryptImpl.Range(3056, 2064));
		assets.put("controls/RightMenu.js", new AssetCryptImpl.Range(5120, 2016));
		assets.put("controls/underscore.js", new AssetCryptImpl.Range(7136, 12320));
		assets.put("globals.js", new AssetCryptImpl.Range(19456, 9360));
		assets.put("helpers/DB_Helpers.js", new AssetCryptImpl.Range(28816, 8432));
		assets.put("helpers/DeviceInfo.js", new AssetCryptImpl.Range(37248, 656));
		assets.put("helpers/MessageWindow.js", new AssetCryptImpl.Range(37904, 560));
		assets.put("helpers/Sync.js", new AssetCryptImpl.Range(38464, 11504));
		assets.put("helpers/apiHelper.js", new AssetCryptImpl.Range(49968, 720));
		assets.put("helpers/download_utility.js", new AssetCryptImpl.Range(50688, 1216));
		assets.put("tools/augmentedReality.js", new AssetCryptImpl.Range(51904, 960));
		assets.put("tools/common.js", new AssetCryptImpl.Range(52864, 608));
		assets.put("tools/iosBackgroundService.js", new AssetCryptImpl.Range(53472, 32));
		assets.put("tools/persHandler.js", new AssetCryptImpl.Range(53504, 352));
		assets.put("ui/handheld/android/About.js", new AssetCryptImpl.Range(53856, 1088));
		assets.put("ui/handheld/android/AddAttraction.js", new AssetCryptImpl.Range(54944, 6240));
		assets.put("ui/handheld/android/AddReview.js", new AssetCryptImpl.Range(61184, 11200));
		assets.put("ui/handheld/android/AlbumWin.js", new AssetCryptImpl.Range(72384, 1952));
		assets.put("ui/handheld/android/ApplicationWindow.js", new AssetCryptImpl.Range(74336, 1584));
		assets.put("ui/handheld/android/AttractionDetails.js", new AssetCryptImpl.Range(75920, 8432));
		assets.put("ui/handheld/android/CasaWin.js", new AssetCryptImpl.Range(84352, 2624));
		assets.put("ui/handheld/android/Contact.js", new AssetCryptImpl.Range(86976, 4176));
		assets.put("ui/handheld/android/Disclaimer.js", new AssetCryptImpl.Range(91152, 1104));
		assets.put("ui/handheld/android/Home.js", new AssetCryptImpl.Range(92256, 7040));
		assets.put("ui/handheld/android/Map.js", new AssetCryptImpl.Range(99296, 1760));
		assets.put("ui/handheld/android/MapVillage.js", new AssetCryptImpl.Range(101056, 1984));
		assets.put("ui/handheld/android/ParentView.js", new AssetCryptImpl.Range(103040, 1504));
		assets.put("ui/handheld/android/ReportError.js", new AssetCryptImpl.Range(104544, 5056));
		assets.put("ui/handheld/android/SearchResults.js", new AssetCryptImpl.Range(109600, 2512));
		assets.put("ui/handheld/android/SearchWin.js", new AssetCryptImpl.Range(112112, 1488));
		assets.put("ui/handheld/android/TownDetailsWin.js", new AssetCryptImpl.Range(113600, 7584));
		assets.put("ui/handheld/android/TownsWin.js", new AssetCryptImpl.Range(121184, 3152));
		assets.put("ui/handheld/ios/About.js", new AssetCryptImpl.Range(124336, 640));
		assets.put("ui/handheld/ios/AddAttraction.js", new AssetCryptImpl.Range(124976, 5984));
		assets.put("ui/handheld/ios/AddReview.js", new AssetCryptImpl.Range(130960, 10816));
		assets.put("ui/handheld/ios/ApplicationWindow.js", new AssetCryptImpl.Range(141776, 2880));
		assets.put("ui/handheld/ios/AttractionDetails.js", new AssetCryptImpl.Range(144656, 8512));
		assets.put("ui/handheld/ios/CasaWin.js", new AssetCryptImpl.Range(153168, 2720));
		assets.put("ui/handheld/ios/Contact.js", new AssetCryptImpl.Range(155888, 3856));
		assets.put("ui/handheld/ios/Disclaimer.js", new AssetCryptImpl.Range(159744, 672));
		assets.put("ui/handheld/ios/DisplayReview.js", new AssetCryptImpl.Range(160416, 3200));
		assets.put("ui/handheld/ios/Home.js", new AssetCryptImpl.Range(163616, 7104));
		assets.put("ui/handheld/ios/Map.js", new AssetCryptImpl.Range(170720, 1488));
		assets.put("ui/handheld/ios/MapVillage.js", new AssetCryptImpl.Range(172208, 1616));
		assets.put("ui/handheld/ios/ReportError.js", new AssetCryptImpl.Range(173824, 4672));
		assets.put("ui/handheld/ios/SearchResults.js", new AssetCryptImpl.Range(178496, 2464));
		assets.put("ui/handheld/ios/TownDetailsWin.js", new AssetCryptImpl.Range(180960, 7184));
		assets.put("ui/handheld/ios/TownsWin.js", new AssetCryptImpl.Range(188144, 3408));
		assets.put("ti.cloud.js", new AssetCryptImpl.Range(191552, 28432));
		assets.put("_app_props_.json", new AssetCryptImpl.Range(219984, 192));

		// Any later put on the returned map throws UnsupportedOperationException.
		return Collections.unmodifiableMap(assets);
	}

	@Override
	public void setIsProduction(boolean isProduction) {
		this.isProduction = isProduction;
	}

	@Override
	public String readAsset(String path) {
		// Both conditions must hold, so a non-production app with a debugger attached still reads
		// normally.
		if (this.isProduction && Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// The process exits with status 1 before the lookup, so no asset bytes are returned in
			// this state.
			System.exit(1);
		}

		// Paths must match the table keys exactly, as in "app.js" with no leading slash; an
		// unknown path yields null.
		AssetCryptImpl.Range range = assets.get(path);
		// new String(byte[]) decodes with the platform default charset, not the ISO-8859-1 used to
		// build the blob.
		return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	// Decoding is delegated to the Titanium runtime, looked up by reflection.
	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		byte[] ret;
		try {
			Class<?> tiverify = Class.forName("org.appcelerator.titanium.TiVerify");
			// data.getClass() is byte[].class, so this looks up a public method taking (byte[],
			// int, int); the lookup runs again on every read.
			Method filterDataInRange = tiverify.getMethod("filterDataInRange", new Class[] { data.getClass(), int.class, int.class });
			// The whole shared blob is passed together with the offset and length, not a slice of
			// it.
			ret = (byte[]) filterDataInRange.invoke(tiverify, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			ret = new byte[0];
		}
		return ret;
	}

	/**
	 * Offset and length are not range-checked here, so the table must keep every range inside the
	 * blob.
	 */
	private static class Range {
		int offset;
		int length;
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
}
