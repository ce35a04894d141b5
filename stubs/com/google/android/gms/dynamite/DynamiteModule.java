// Plain stand-in for unavailable Play services code (module versions), written from this
// project's calls: a() is the remote version, the versionCode of the installed package of the
// module's name; b() is the local version, the int meta-data the app declares under that name;
// 0 if absent.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class DynamiteModule
{

    public static int a(Context context, String s)
    {
        try
        {
            return context.getPackageManager().getPackageInfo(s, 0).versionCode;
        }
        catch(PackageManager.NameNotFoundException namenotfoundexception)
        {
            return 0;
        }
    }

    public static int b(Context context, String s)
    {
        try
        {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return bundle == null ? 0 : bundle.getInt(s, 0);
        }
        catch(PackageManager.NameNotFoundException namenotfoundexception)
        {
            return 0;
        }
    }
}
