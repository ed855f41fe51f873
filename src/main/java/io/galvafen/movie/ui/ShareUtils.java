/*
 * Helpers around sharing: count formatting, copying an asset into the image directory, runtime
 * permission checks and showing ShareDialog. The permission flow has two steps. checkPermissions
 * returns true when everything is already granted; otherwise it fires a request and returns false.
 * shareIfGranted then takes the grant results of such a request and either opens the dialog or
 * shows a toast.
 */
package io.galvafen.movie.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import io.galvafen.library.Config;
import io.galvafen.library.common.ToastHelper;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.movie.enums.ShareMode;
import io.galvafen.movie.ui.dialog.ShareDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ShareUtils {


    private static int[] palette = {-15378283, -14611371, -8454051, -3407779, -3932089,
            -3604436, -2061808, -2042097, -9261296, -15238083};

    static Logger logger = LoggerFactory.getLogger(ShareUtils.class);

    /**
     * Counts above 1000 become thousands, rounded half up to one decimal: 1250 gives "1.3k" and
     * 2000 gives "2.0k". 1000 itself stays "1000".
     */
    public static String formatCount(int count) {

        if (count > 1000) {

            double countPretty = MathUtils.divide(count, 1000, 1);

            return countPretty + "" + "k";

        } else {
            return "" + count;
        }

    }


    public static String copyAssetToCache(Context context, String assetName) {


        // The asset name is appended directly to the configured image path, with no separator
        // added.
        File fileInCache = new File(Config.getImagePath() + assetName);


        // Any existing copy is deleted first, so each call writes a fresh file.
        if (fileInCache.exists()) {
            fileInCache.delete();
        }
        InputStream in = null;
        FileOutputStream out = null;

        try {
            in = context.getAssets().open(assetName);
            // Copied a buffer at a time until the asset ends.
            byte[] buffer = new byte[8192];
            int length;
            out = new FileOutputStream(fileInCache);
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }

        } catch (Exception ex) {
            // Any failure, such as a missing asset, returns null, and the finally block still
            // closes both streams first.
            return null;

        } finally {

            if (in != null) {
                try {

                    in.close();

                } catch (IOException ex) {
                    ex.printStackTrace();

                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

            }
        }


        // Reached only after the whole asset has been copied.
        return fileInCache.getAbsolutePath();
    }


    public static void showShareDialog(Activity activity, ShareMode mode) {
        ShareDialog dialog = new ShareDialog(activity, mode);
        dialog.show();
    }


    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Activity currentActivity, String[] permissions) {
        // Runtime permissions start at API 23; below that, install-time grants apply and no
        // request is made. Results reach the activity's onRequestPermissionsResult with request
        // code 100.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            ActivityCompat.requestPermissions(currentActivity, permissions,
                    100);
        }
    }




    public static boolean hasUnreadState() {


        // Stored flag, false until something sets it.
        return Config.getBoolean("unread_state",false);
    }


    /**
     * Stops at the first denial. An empty array yields true, which is why shareIfGranted also
     * requires a non-empty array.
     */
    private static boolean allGranted(int[] grantResults) {

        boolean granted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        return granted;
    }



    public static boolean shareIfGranted(int[] grantResults, Activity activity, ShareMode mode) {

        boolean granted = false;

        // An empty result array, as Android delivers for an interrupted request, counts as denied
        // and shows the toast.
        if (grantResults.length > 0 && allGranted(grantResults)) {

            showShareDialog(activity, mode);
            granted = true;

        } else {

            ToastHelper.showMessage(activity, "需要获取权限才能分享！");
            granted = false;

        }

        return granted;
    }


    public static boolean checkPermissions(Activity activity, String[] permissions) {

        boolean granted = true;

        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {

                granted = false;
                break;
            }
        }


        // Requests every listed permission, not just the missing ones. An empty array returns true
        // with no request.
        if (!granted) {
            ShareUtils.requestPermissions(activity, permissions);
        }
        return granted;
    }


}
