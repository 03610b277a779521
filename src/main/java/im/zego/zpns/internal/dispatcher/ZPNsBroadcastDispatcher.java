/*
 * Hands push registration results and push messages to a broadcast receiver inside the app's own
 * package. commandDispatch always moves the send to ExecutorProxy, and messageDispatch does so
 * only when called on the main thread. Both senders build an Intent with the MESSAGE action, a
 * "method" extra naming the event, and the message under "zego_push_message". sendBroadcast scopes
 * that Intent to the package and pins it to the first receiver PackageManager resolves.
 * reflectReceiver then creates that receiver class itself and calls its onReceive directly, using
 * a plain package-scoped broadcast only when no receiver resolves.
 */
package im.zego.zpns.internal.dispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.util.ExecutorProxy;
import im.zego.zpns.util.ZPNsUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

public class ZPNsBroadcastDispatcher {

    /**
     * Lazily created shared instance handed out by create; the public constructor can still make
     * separate instances beside it.
     */
    private static ZPNsBroadcastDispatcher zegoPushCommandDispatcher;
    /**
     * Supplies the package name, the PackageManager and the broadcast target; when null, both
     * senders return without building an Intent.
     */
    private Context mContext;

    /**
     * The class lock makes the null check and the assignment atomic, so concurrent first calls get
     * one instance; the context from the first call is kept and contexts passed later are ignored.
     */
    public static ZPNsBroadcastDispatcher create(Context context) {
        synchronized (ZPNsBroadcastDispatcher.class) {
            if (zegoPushCommandDispatcher == null) {
                zegoPushCommandDispatcher = new ZPNsBroadcastDispatcher(context);
            }
        }
        return zegoPushCommandDispatcher;
    }

    public ZPNsBroadcastDispatcher(Context context) {
        this.mContext = context;
    }

    public void commandDispatch(ZPNsRegisterMessage zegoCommandMessage) {
        if (ZPNsConstants.PushCmdType.REGISTER == zegoCommandMessage.getPushCmdType()) {
            zegoCommandMessage.getErrorCode();
            ZPNsErrorCode errorCode = ZPNsErrorCode.SUCCESS;
        }

        // Posted to ExecutorProxy on every call, whatever thread the caller is on.
        ExecutorProxy.execute(new Runnable() {
            @Override
            public void run() {
                sendCommandToZIMReceiver(zegoCommandMessage);

            }
        });
    }

    private void sendCommandToZIMReceiver(ZPNsRegisterMessage message) {

        Intent intent;
        if (mContext != null) {

            intent = new Intent("im.zego.zim.zpns.intent.action.MESSAGE");

            // "on_registered" tells the receiver which callback the extra carries; the message
            // path uses its own values for the three push types.
            String componentName = "on_registered";
            intent.putExtra("method", componentName);
            intent.putExtra("zego_push_message", message);

            sendBroadcast(intent, "im.zego.zim.zpns.intent.action.MESSAGE", mContext.getPackageName());
        }
    }

    private void sendBroadcast(Intent intent, String action, String packageName) {
        if (!TextUtils.isEmpty(action)) {
            intent.setAction(action);
        }
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // findReceiver returns null when the action or package is empty or nothing matches, and
        // the Intent then stays only package-scoped.
        String receiverName = findReceiver(action, packageName);
        if (!TextUtils.isEmpty(receiverName)) {
            // setClassName and setComponent both set the same explicit component.
            intent.setClassName(packageName, receiverName);
            intent.setComponent(new ComponentName(packageName, receiverName));
        }

        // reflectReceiver repeats the receiver lookup with the context's package and the Intent's
        // action, so the lookup above only fixes the Intent's component.
        reflectReceiver(intent, mContext);
    }

    private String findReceiver(String action, String packageName) {
        String receiver = null;
        if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(packageName)) {
            Intent intent = new Intent(action);
            intent.setPackage(packageName);
            PackageManager pm = mContext.getPackageManager();
            List<ResolveInfo> resolves = pm.queryBroadcastReceivers(intent, 0);
            if (resolves != null && resolves.size() > 0) {
                // When several receivers match, only the first entry PackageManager returns is
                // used.
                receiver = resolves.get(0).activityInfo.name;
            }
        }
        return receiver;
    }


    private void sendMessageToZIMReceiver(ZPNsMessage message) {

        Intent intent = null;
        if (mContext != null) {
            intent = new Intent("im.zego.zim.zpns.intent.action.MESSAGE");
            String componentName;
            // Only these three push types add a "method" extra; any other type sends the message
            // with no method.
            switch (message.getPushType()) {
                case NOTIFICATION_THROUGH:
                    componentName = "on_through_message";
                    intent.putExtra("method", componentName);
                    break;
                case NOTIFICATION_CLICK:
                    componentName = "on_notification_clicked";
                    intent.putExtra("method", componentName);
                    break;
                case NOTIFICATION_ARRIVED:
                    componentName = "on_notification_arrived";
                    intent.putExtra("method", componentName);
                    break;
            }
            intent.putExtra("zego_push_message", message);

            sendBroadcast(intent, "im.zego.zim.zpns.intent.action.MESSAGE", mContext.getPackageName());
        }

    }


    public void messageDispatch(ZPNsMessage zegoPushMessage) {

        // 在主线程时转到后台线程发送
        boolean isOnMainThread = ZPNsUtils.isOnMainThread(mContext);
        if (isOnMainThread) {
            ExecutorProxy.execute(new Runnable() {
                @Override
                public void run() {
                    sendMessageToZIMReceiver(zegoPushMessage);
                }
            });
        } else {
            // Off the main thread the whole send, including the receiver's onReceive, runs on the
            // caller's thread before this returns.
            sendMessageToZIMReceiver(zegoPushMessage);
        }
    }

    /**
     * Same lookup as findReceiver but with an explicit Context, which reflectReceiver passes in.
     */
    public String getReceiver(String packageName, String action, Context context) {
        String receiver = null;
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(action)) {
            Intent intent = new Intent(action);
            intent.setPackage(packageName);
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resolves = pm.queryBroadcastReceivers(intent, 0);
            if (resolves != null && resolves.size() > 0) {
                receiver = resolves.get(0).activityInfo.name;
            }
        }
        return receiver;
    }

    public void reflectReceiver(Intent intent, Context context) {
        String receiverName = getReceiver(context.getPackageName(), intent.getAction(), context);

        // With no resolved receiver, this falls back to a normal broadcast restricted to this
        // package, so delivery then goes through the system.
        if (TextUtils.isEmpty(receiverName)) {
            Log.i("NotificationService", " reflectReceiver error: receiver for: " + intent.getAction() + " not found, package: " + context.getPackageName());

            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
            return;
        }

        try {
            // Requires a public no-arg constructor and a public onReceive(Context, Intent); a
            // fresh instance is made on every send, and onReceive runs synchronously on the
            // current thread with the application context.
            Class<?> clz = Class.forName(receiverName);
            Constructor<?> cons = clz.getConstructor();
            Object broadInstance = cons.newInstance();

            Class<?>[] typeArgs = new Class<?>[]{Context.class, Intent.class};
            Method m = clz.getMethod("onReceive", typeArgs);
            intent.setClassName(context.getPackageName(), receiverName);
            m.invoke(broadInstance, context.getApplicationContext(), intent);
        } catch (Exception e) {
            // Any failure, including one thrown inside onReceive and wrapped by Method.invoke, is
            // only logged, and the message is not resent as a broadcast.
            Log.i("NotificationService", "reflect e: " + e);
        }
    }
}
