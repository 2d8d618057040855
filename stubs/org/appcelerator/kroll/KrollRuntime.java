// Stand-in for the Titanium JavaScript runtime: keeps the runtime it is given; no JavaScript engine,
// so a script handed to it is only logged by name and length.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime
{
	private static final String TAG = "KrollRuntime";
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public void runModule(String source, String filename)
	{
		Log.i(TAG, "Running " + filename + ": " + (source == null ? "missing" : source.length() + " chars"));
	}
}
