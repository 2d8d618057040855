/*
 * Supplies fixed app metadata through the ITiAppInfo interface. Every getter returns a constant,
 * so the answers never change at runtime. The constructor takes the application but stores nothing
 * from it.
 */
package com.melvelia.lebanonforfree;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * Concrete implementation of the ITiAppInfo interface.  An instance of this class is set on
 * TiApplication in LebanonForFreeApplication.java at runtime initialization.
 */
public final class LebanonForFreeAppInfo implements ITiAppInfo
{
    private static final String LCAT = "AppInfo";

    /**
     * The application argument is neither kept nor read, so nothing here depends on the
     * application's state.
     */
    public LebanonForFreeAppInfo(TiApplication app) {
    }

    @Override
    public String getDeployType()
    {
        // LebanonForFreeApplication.onCreate compares this value with "production" to set the
        // asset crypt's production flag. Because it matches, that flag is true, and changing this
        // string flips that flag.
        return "production";
    }

    @Override
    public String getId()
    {
        return "com.melvelia.lebanonforfree";
    }

    @Override
    public String getName()
    {
        return "Lebanon For Free";
    }

    @Override
    public String getVersion()
    {
        return "1.0.17";
    }

    @Override
    public String getPublisher()
    {
        return "Example Publisher";
    }

    @Override
    public String getUrl()
    {
        return "http://";
    }

    @Override
    public String getCopyright()
    {
        return "2014 by (c) Example Publisher";
    }

    @Override
    public String getDescription()
    {
        return "Lebanon For Free";
    }

    @Override
    public String getIcon()
    {
        return "appicon.png";
    }

    @Override
    public boolean isAnalyticsEnabled()
    {
        // Returned as a constant, so analytics is reported as enabled regardless of build or
        // deploy type.
        return true;
    }

    @Override
    public String getGUID()
    {
        return "YOUR_APP_GUID";
    }

    @Override
    public boolean isFullscreen()
    {
        return false;
    }

    @Override
    public String getBuildType()
    {
        return "";
    }
}
