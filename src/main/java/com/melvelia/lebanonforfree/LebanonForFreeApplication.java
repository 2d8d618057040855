/*
 * Sets up the app at process start. onCreate runs a fixed sequence: it installs app info,
 * configures asset decryption, builds the V8 runtime with the map and admob bootstraps,
 * initializes Kroll, sets the stylesheet, and then registers module metadata. The order matters
 * because later steps read the app info set earlier.
 */
package com.melvelia.lebanonforfree;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.admob.AdmobBootstrap;
import ti.map.MapBootstrap;

public final class LebanonForFreeApplication extends TiApplication
{

	private static final String TAG = "LebanonForFreeApplication";

	@Override
        public void onCreate() {
            super.onCreate();
            // This must come before postAppInfo and before the deploy-type check below, since both
            // read appInfo.
            appInfo = new LebanonForFreeAppInfo(this);

            postAppInfo();

            KrollAssetHelper.AssetCrypt crypt = new AssetCryptImpl();
            // The deploy type is "production", so "production".equals("production") passes true
            // here.
            crypt.setIsProduction("production".equals(appInfo.getDeployType()));
            KrollAssetHelper.setAssetCrypt(crypt);

            // Bootstrap external modules into Titanium
            V8Runtime runtime = new V8Runtime();
            // Both external modules are added to the runtime before it is handed to
            // KrollRuntime.init.
            runtime.addExternalModule("ti.map", MapBootstrap.class);
            runtime.addExternalModule("ti.admob", AdmobBootstrap.class);

            KrollRuntime.init(this, runtime);

            this.stylesheet = new ApplicationStylesheet();

            postOnCreate();

            // register external modules
            KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "2.1.4", "External version of Map module to support new Google Map v2 sdk", "Jane Doe", "Apache Public License v2", "Copyright (c) 2013 by Appcelerator, Inc."));
            KrollModule.addCustomModuleInfo(new KrollModuleInfo("admob", "ti.admob", "0d005e93-9980-4739-9e41-fd1129c8ff32", "2.1.1", "Titanium Admob module for Android", "John Roe", "Apache License, Version 2.0", "Copyright (c) 2011 by Example Studio"));
        }

	/**
	 * The empty body replaces the inherited check, so no custom-module verification happens for
	 * the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {

	}
}
