/*
 * Checks, through KrollAssetHelper.readAsset, which asset paths resolve: known paths must yield
 * text of fixed lengths, and unknown or dot-prefixed paths must yield null.
 */
package com.melvelia.lebanonforfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The application, started by Robolectric for each test, installs AssetCryptImpl in KrollAssetHelper.
@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void pathsAcrossTheTableComeBackWithTheirRangesLengths()
	{
		// Only lengths are compared, so each check pins how much text a path yields, not what it
		// says.
		assertEquals(992, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(3152, KrollAssetHelper.readAsset("ui/handheld/android/TownsWin.js").length());
		assertEquals(192, KrollAssetHelper.readAsset("_app_props_.json").length());
	}

	@Test
	public void unknownAndUnnormalisedPathsComeBackNull()
	{
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		// This names the same file as app.js, so the lookup must match the exact path string.
		assertNull(KrollAssetHelper.readAsset("./app.js"));
	}
}
