// Stand-in for WeChat, the phone app (com.tencent.mm) that the real WeChat OpenSDK sends its
// sign-in and pay requests to; it is a host program that is not here. Installed into the
// Robolectric package manager with WeChat's signing certificate, it takes the requests the SDK
// started and answers as WeChat does: it opens the app's wxapi entry activity with the SDK's
// message extras. Sign-in answers with a fresh auth code, a share as shared. Pay answers not paid; only a test may
// set paid.
package stubs.wechat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

public final class WeChat {

    public static final String PACKAGE = "com.tencent.mm";
    static final String ENTRY = "com.tencent.mm.plugin.base.stub.WXEntryActivity";
    static final String PAY_ENTRY = "com.tencent.mm.plugin.base.stub.WXPayEntryActivity";
    static final String PAY_ENTRY_KEY = "com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME";
    static final String TOKEN = "com.tencent.mm.openapi.token";

    /** Whether a payment goes through. A billing stand-in answers not paid: only tests set this. */
    public boolean paid;
    /** The sign-in codes handed out, the latest last. */
    public final List<String> authCodes = new ArrayList<>();
    /** The scenes messages were shared to (friend or Moments), the latest last. */
    public final List<Integer> scenes = new ArrayList<>();

    private final Application app;

    private WeChat(Application app) {
        this.app = app;
    }

    /** Installs WeChat on the device the app runs on. */
    public static WeChat install(Application app) {
        PackageInfo p = new PackageInfo();
        p.packageName = PACKAGE;
        try {
            // WeChat's certificate, as the SDK checks it
            java.lang.reflect.Field f = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                    .getDeclaredField("WX_APP_SIGNATURE");
            f.setAccessible(true);
            p.signatures = new Signature[]{new Signature((String) f.get(null))};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = PACKAGE;
        ai.metaData = new Bundle();
        ai.metaData.putString(PAY_ENTRY_KEY, PAY_ENTRY);
        p.applicationInfo = ai;
        p.activities = new ActivityInfo[]{activity(ai, ENTRY), activity(ai, PAY_ENTRY)};
        shadowOf(app.getPackageManager()).installPackage(p);
        return new WeChat(app);
    }

    private static ActivityInfo activity(ApplicationInfo ai, String name) {
        ActivityInfo a = new ActivityInfo();
        a.packageName = PACKAGE;
        a.name = name;
        a.exported = true;
        a.applicationInfo = ai;
        return a;
    }

    /**
     * Answers the latest request the app sent to WeChat (taking the activity starts made since the
     * last look), opening the app's entry activity with the answer; returns that activity, or null
     * when the app sent WeChat nothing.
     */
    public Activity answer() {
        Intent req = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && PACKAGE.equals(i.getComponent().getPackageName())) req = i;
        }
        if (req == null) return null;
        Bundle in = req.getExtras();
        String caller = in.getString("_mmessage_appPackage");
        int type = in.getInt("_wxapi_command_type");
        BaseResp resp;
        String entry;
        if (type == 1) {
            SendAuth.Req r = new SendAuth.Req(in);
            SendAuth.Resp a = new SendAuth.Resp();
            a.errCode = BaseResp.ErrCode.ERR_OK;
            a.code = "wxauth" + System.nanoTime();
            a.state = r.state;
            a.transaction = r.transaction;
            authCodes.add(a.code);
            resp = a;
            entry = "WXEntryActivity";
        } else if (type == 5) {
            PayReq r = new PayReq();
            r.fromBundle(in);
            PayResp a = new PayResp();
            a.prepayId = r.prepayId;
            a.extData = r.extData;
            a.transaction = r.transaction;
            a.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM;
            a.errStr = paid ? null : "未支付";
            resp = a;
            entry = "WXPayEntryActivity";
        } else if (type == 2) {
            SendMessageToWX.Req r = new SendMessageToWX.Req();
            r.fromBundle(in);
            SendMessageToWX.Resp a = new SendMessageToWX.Resp();
            a.errCode = BaseResp.ErrCode.ERR_OK;
            a.transaction = r.transaction;
            scenes.add(r.scene);
            resp = a;
            entry = "WXEntryActivity";
        } else {
            throw new IllegalStateException("WeChat stand-in: request type " + type + " not handled");
        }
        Intent ans = new Intent();
        ans.setClassName(caller, appId(caller) + ".wxapi." + entry);
        Bundle out = new Bundle();
        resp.toBundle(out);
        ans.putExtras(out);
        String content = "weixin://sendresp?appid=" + appIdOf(in);
        int version = in.getInt("_mmessage_sdkVersion");
        ans.putExtra("_mmessage_sdkVersion", version);
        ans.putExtra("_mmessage_appPackage", PACKAGE);
        ans.putExtra("_mmessage_content", content);
        ans.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, PACKAGE));
        ans.putExtra("wx_token_key", TOKEN);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(ans.getComponent().getClassName());
            return Robolectric.buildActivity(cls, ans).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("WeChat stand-in: the app has no " + ans.getComponent().getClassName(), e);
        }
    }

    /** The WeChat app id the request names. */
    private static String appIdOf(Bundle in) {
        String c = in.getString("_mmessage_content", "");
        int i = c.indexOf("appid=");
        return i < 0 ? "" : c.substring(i + 6);
    }

    /**
     * The id the app is known by to WeChat: the package of its declared wxapi.WXEntryActivity
     * (under Robolectric the package name is the R package, not the application id).
     */
    private String appId(String caller) {
        try {
            PackageInfo p = app.getPackageManager().getPackageInfo(caller, PackageManager.GET_ACTIVITIES);
            if (p.activities != null) for (ActivityInfo a : p.activities) {
                if (a.name.endsWith(".wxapi.WXEntryActivity")) return a.name.substring(0, a.name.length() - ".wxapi.WXEntryActivity".length());
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return caller;
    }
}
