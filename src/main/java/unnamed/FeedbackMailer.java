/*
 * Opens the user's mail app with a prefilled feedback message. sendFeedback builds a SENDTO mailto
 * intent with a CC recipient and a subject naming the app. The body lists the app name, hard-coded
 * version fields, the locale language, the Android release and the device brand and model, which
 * the four static getters supply.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.evnelia.now.drawit.R;

import java.util.Locale;

public class FeedbackMailer {

    public static void sendFeedback(Context context) {
        // Any exception while building or starting the intent is caught and discarded, so the
        // caller gets no signal either way.
        try{
            Uri uri = Uri.parse("mailto:feedback@mail.example");
            Intent send = new Intent(Intent.ACTION_SENDTO);
            send.setType("text/plain");
            send.setData(uri);
            send.putExtra(Intent.EXTRA_CC, new String[]{"feedback@mail.example"});
            send.putExtra(Intent.EXTRA_SUBJECT, "Feedback from "+context.getString(R.string.app_name));
            // The body ends with a separator line and a Feedback: label, so the user writes below
            // the device header.
            String text = "AppName:"+context.getString(R.string.app_name)+
                    "\nVerName:0.1.1" +
                    "\nVerCode:29" +
                    "\nLanguage:"+getLanguage()+
                    "\nAndroid:"+ getOsVersion()+
                    "\nDevice:"+getBrand()+"-"+getModel()
                    +"\n\n--------------------\n\nFeedback:";
            send.putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(send);
        }catch(Exception e){
        }
    }

    /**
     * Returns only the language code of the default locale, for example en, without the country
     * part.
     */
    public static String getLanguage() {//获取设置的语言名称
        return Locale.getDefault().getLanguage();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {//品牌信息
        return Build.BRAND;
    }

}
