/*
 * Starts the app as Android would, then checks what the application and launcher left in the
 * runtime stubs: the logged app.js run, the external modules and versions registered, and the
 * declared permission.
 */
package com.melvelia.lebanonforfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.util.Arrays;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ti.admob.AdmobBootstrap;
import ti.map.MapBootstrap;

@RunWith(RobolectricTestRunner.class)
public class LebanonForFreeApplicationTest
{
	@Test
	public void launcherStartsTheAppAndHandsAppJsToTheRuntime() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		PackageManager pm = context.getPackageManager();
		Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
		// Class.forName avoids naming the launcher class; setup() runs onCreate, which reads
		// app.js and hands it to the runtime.
		Activity activity = Robolectric.buildActivity(
			Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

		assertTrue(activity.getApplication() instanceof LebanonForFreeApplication);
		// 992 matches the length in AssetCryptImplTest, so app.js came through the installed
		// AssetCrypt; a null read would log missing instead.
		assertTrue(ShadowLog.getLogsForTag("KrollRuntime").stream()
			.anyMatch(log -> log.msg.equals("Running app.js: 992 chars")));
		// This cast holds only if the application gave KrollRuntime.init a V8Runtime.
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		assertEquals(MapBootstrap.class, runtime.getExternalModule("ti.map"));
		assertEquals(AdmobBootstrap.class, runtime.getExternalModule("ti.admob"));
		assertEquals("2.1.4", KrollModule.getCustomModuleInfo("ti.map").getVersion());
		assertEquals("2.1.1", KrollModule.getCustomModuleInfo("ti.admob").getVersion());

		PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
		assertEquals(Manifest.permission.MAPS_RECEIVE, info.permissions[0].name);
		// Both Manifest classes must name the same permission, the first one declared.
		assertEquals(ti.modules.titanium.ui.Manifest.permission.MAPS_RECEIVE, info.permissions[0].name);
		assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.MAPS_RECEIVE));
	}
}
