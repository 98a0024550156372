/*
 * Turns a URL into the right screen for viewing it: local image, video and PDF activities, a
 * standalone YouTube player, a Custom Tabs in-app browser, or the system VIEW handler. The
 * constructor stores one Context and also keeps it cast to an Activity, and every launch goes
 * through that same object. The two checkUrlType methods are the entry points: one tests
 * substrings of the whole URL, the other pulls out an extension. Both hand the URL to the private
 * launchers, and most document types are wrapped in the embedded online document viewer URL first.
 */
package org.evlazo.WHOA.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.youtube.player.YouTubeStandalonePlayer;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.evlazo.WHOA.screen.externallink.ImageViewActivity;
import org.evlazo.WHOA.screen.externallink.VideoViewActivity;
import org.evlazo.WHOA.screen.offline.OfflineActivity;
import org.evlazo.WHOA.utils.pdf.PDFViewActivity;

public class IntentUtility {

    /**
     * Both fields hold the same object; it must be an Activity, or the cast in the constructor
     * throws ClassCastException.
     */
    private final Context context;
    private final Activity activity;

    public IntentUtility(Context context){
        this.context = context;
        activity = (Activity) context;
    }

    private static String extractYoutubeId(String videoUrl) {
        Pattern pattern = Pattern.compile(
                "(?<=youtu.be/|watch\\?v=|/videos/|embed/)[^#&?]*");
        Matcher matcher = pattern.matcher(videoUrl);
        if (matcher.find()){
            return matcher.group();
        }
        else {
            return "error";
        }

    }


    public void launchOfflineActivity(){
        Intent i = new Intent(activity, OfflineActivity.class);
        activity.startActivity(i);
    }

    private void  launchVideoViewActivity(String url){
        Intent intent = new Intent(activity, VideoViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    private void  launchImageViewActivity(String url){
        Intent intent = new Intent(activity, ImageViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    private void launchYoutubePlayer(String url) {

        String videoId = extractYoutubeId(url);
        Intent intent = YouTubeStandalonePlayer.createVideoIntent(activity, "YOUR_YOUTUBE_API_KEY", videoId);
        activity.startActivity(intent);

    }

    /**
     * Builds a Custom Tab with a share menu item and the page title shown. It then asks the
     * package manager which activities can handle the URL, and pins the intent to the named
     * browser package only when that package is among them. Otherwise the system picks the
     * handler.
     */
    public void launchInAppBrowser(String url){

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.addDefaultShareMenuItem();
        builder.setShowTitle(true);

        CustomTabsIntent inAppBrowser = builder.build();
        inAppBrowser.intent.setData(Uri.parse(url));

        for(ResolveInfo resolveInfo: context.getPackageManager().queryIntentActivities(inAppBrowser.intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            if(TextUtils.equals(resolveInfo.activityInfo.packageName, "com.android.chrome")) {
                inAppBrowser.intent.setPackage("com.android.chrome");
            }
        }

        // The data was just set from Uri.parse, so getData returns that same Uri here.
        inAppBrowser.launchUrl(context, Objects.requireNonNull(inAppBrowser.intent.getData()));

    }

    /**
     * The check ignores case and looks anywhere in the URL, so "a.PDF?dl=1" goes to the PDF
     * screen. Any other URL falls back to the in-app browser.
     */
    public void launchPDFViewer(String url) {
        if (url.toLowerCase().contains(".pdf")) {
            Intent i = new Intent(activity, PDFViewActivity.class);
            i.putExtra("url", url);
            activity.startActivity(i);
        } else {
            launchInAppBrowser(url);
        }
    }

    public void launchDefaultIntent(String url) {
        Intent webViewIntent = new Intent(Intent.ACTION_VIEW);
        webViewIntent.setData(Uri.parse(url));
        activity.startActivity(webViewIntent);
    }

    /**
     * Branches are tried in order and the first substring hit wins. The tests are case-sensitive
     * and match anywhere, so "clip.mpeg" is caught by ".mpe" and "a.docx" by ".doc". Document
     * types are checked before the YouTube test. Audio URLs launch nothing, SharePoint and Dropbox
     * links open directly, and anything unmatched goes through the document viewer.
     */
    public void checkUrlTypeAndLaunchIntent(String url){

        if (url.contains(".doc")|| url.contains(".docx")){
            launchInAppBrowser("https://docs.google.com/viewer?embedded=true&url="+ Uri.encode(url));
        }else if (url.contains(".pdf")) {
            launchInAppBrowser("https://docs.google.com/viewer?embedded=true&url="+ Uri.encode(url));
        }
        else if (url.contains(".ppt")|| url.contains(".pptx")){
            launchInAppBrowser("https://docs.google.com/viewer?embedded=true&url="+ Uri.encode(url));
        }

        else if(url.contains(".xls")|| url.contains(".xlsx")){
            launchInAppBrowser("https://docs.google.com/viewer?embedded=true&url="+ Uri.encode(url));
        }
        else if(url.contains(".rtf")){
            launchInAppBrowser("https://docs.google.com/viewer?embedded=true&url="+ Uri.encode(url));
        }
        else if(url.contains(".txt")){
            launchInAppBrowser("https://docs.google.com/viewer?embedded=true&url="+ Uri.encode(url));
        }

        else if(url.contains(".wav")|| url.contains(".mp3") || url.contains(".m4a")){
            // Audio files are not opened
        }

        else if(url.contains(".jpg") || url.contains(".jpeg")|| url.contains(".png") || url.contains(".gif")){
            launchImageViewActivity(url);
        }
        else if (url.contains(".3gp") || url.contains(".mpg") ||
                url.contains(".mpeg") || url.contains(".mpe") || url.contains(".mp4") || url.contains(".avi") || url.contains(".mkv")){

            launchVideoViewActivity(url);

        }
        else if (isYoutubeUrl(url)){
            launchYoutubePlayer(url);
        }else if(url.contains("sharepoint.com/")){
            launchInAppBrowser(url);

        }else if (url.contains("dropbox.com/")){
            launchInAppBrowser(url);

        }else {
            launchInAppBrowser("https://docs.google.com/viewer?embedded=true&url="+ Uri.encode(url));
        }

    }

    /**
     * The extension is the text after the last '.', cut at the first '?'. For example,
     * "files/report.PDF?x=1" gives "PDF?x=1", then "PDF", then "pdf". If the URL has no dot,
     * lastIndexOf returns -1 and the whole URL is used. A dot inside the query, as in
     * "a.pdf?v=1.2", yields "2", which falls to the default case.
     */
    public void checkUrlTypeAndLaunchIntent1(String url, String loginToken){
        int start = url.lastIndexOf(".");
        String extension = url.substring(start + 1);

        if (extension.contains("?")){

            extension = extension.split("\\?")[0];

        }
        // A YouTube match replaces the extension with "youtube", so such links reach the player
        // even if they end in a known extension.
        String extensionLowerCase = isYoutubeUrl(url) ? "youtube" :extension.toLowerCase();

        switch (extensionLowerCase) {
            // Document Type

            case "doc":
            case "docx":
            case "pdf":
            case "ppt":
            case "pptx":
            case "xls":
            case "xlsx":
            case "rtf":
            case "txt":
                // Launch Intent url
                launchInAppBrowser("https://docs.google.com/viewer?embedded=true&url="+ Uri.encode(url));
                break;

            // Audio files are not opened
            case "wav":
            case "mp3":
            case "m4a":
                break;

            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
                //Launch image view Activity
                launchImageViewActivity(url);
                break;

            case "3gp":
            case "mpg":
            case "mpeg":
            case "mpe":
            case "mp4":
            case "avi":
            case "mkv":
                //Launch VideoView Activity
                launchVideoViewActivity(url);
                break;

            case "youtube":

                launchYoutubePlayer(url);
                break;

            // Unlike the substring version, unknown types open the raw URL in the in-app browser
            // rather than through the document viewer.
            default:
                launchInAppBrowser(url);

        }
    }


    private boolean isYoutubeUrl(String youTubeUrl) {
        boolean success;
        String pattern = "^(http(s)?://)?((w){3}.)?youtu(be|.be)?(\\.com)?/.+";

        if (youTubeUrl.isEmpty()) {
            success = false;
        } else if (!youTubeUrl.matches(pattern)) {
            success = false;
        } else {
            success = true;
        }
        return success;
    }

    /**
     * Applies the same pattern as isYoutubeUrl but returns the result as the text "true" or
     * "false".
     */
    private String isYoutubeUrlString(String youTubeUrl) {

        String response = "false";
        String pattern = "^(http(s)?://)?((w){3}.)?youtu(be|.be)?(\\.com)?/.+";

        if (youTubeUrl.isEmpty()) {
            response = "false";
        } else if (!youTubeUrl.matches(pattern)) {
            response = "false";
        } else {
            response = "true";
        }
        return response;
    }
}
