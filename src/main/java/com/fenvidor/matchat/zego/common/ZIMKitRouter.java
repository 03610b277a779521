/*
 * Opens the chat screens by packing conversation details into a Bundle under fixed string keys and
 * starting either ZIMKitMessageActivity or CustomerServiceActivity. Each method passes the same
 * Bundle twice: as the "key_bundle" extra and as the options argument of startActivity.
 */
package com.fenvidor.matchat.zego.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenvidor.matchat.zego.common.enums.ZIMKitConversationType;
import com.fenvidor.matchat.zego.components.message.ui.CustomerServiceActivity;
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitMessageActivity;

public class ZIMKitRouter {

    public static void toMessageActivity(Context context, String conversationID, ZIMKitConversationType conversationType) {
        Bundle bundle = new Bundle();
        // Only group and peer types set "key_type"; any other type, or null, leaves that key
        // absent from the Bundle.
        if (conversationType == ZIMKitConversationType.ZIMKitConversationTypeGroup){
            bundle.putString("key_type", "group_message");
        } else if (conversationType == ZIMKitConversationType.ZIMKitConversationTypePeer){
            bundle.putString("key_type", "single_message");
        }
        // The conversation ID is stored under "userId" whatever the conversation type.
        bundle.putString("userId", conversationID);
        bundle.putBoolean("key_push", false);

        Intent intent = new Intent(context, ZIMKitMessageActivity.class);
        intent.putExtra("key_bundle", bundle);
        context.startActivity(intent, bundle);
    }

    public static void toMessageActivity(Context context, String conversationID, String conversationName,String avatar, ZIMKitConversationType conversationType, Boolean unread) {
        Bundle bundle = new Bundle();
        if (conversationType == ZIMKitConversationType.ZIMKitConversationTypeGroup){
            bundle.putString("key_type", "group_message");
        } else if (conversationType == ZIMKitConversationType.ZIMKitConversationTypePeer){
            bundle.putString("key_type", "single_message");
            // The avatar is stored only for peer conversations; group conversations never carry
            // it.
            bundle.putString("avatar",avatar);
        }
        bundle.putString("userId", conversationID);
        bundle.putString("userName", conversationName);
        bundle.putBoolean("key_push", false);
        // The Boolean is unboxed by putBoolean, so a null unread argument throws
        // NullPointerException.
        bundle.putBoolean("un_read", unread);

        Intent intent = new Intent(context, ZIMKitMessageActivity.class);
        intent.putExtra("key_bundle", bundle);
        // Only this overload adds FLAG_ACTIVITY_NEW_TASK, which Android needs when startActivity
        // is called from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent, bundle);
    }

    /**
     * Builds the same keys as the detailed message overload, except that it puts no "un_read"
     * value and adds no task flag.
     */
    public static void toCustomerServiceActivity(Context context, String conversationID, String conversationName,String avatar, ZIMKitConversationType conversationType) {
        Bundle bundle = new Bundle();
        if (conversationType == ZIMKitConversationType.ZIMKitConversationTypeGroup){
            bundle.putString("key_type", "group_message");
        } else if (conversationType == ZIMKitConversationType.ZIMKitConversationTypePeer){
            bundle.putString("key_type", "single_message");
            bundle.putString("avatar",avatar);
        }
        bundle.putString("userId", conversationID);
        bundle.putString("userName", conversationName);
        bundle.putBoolean("key_push", false);

        Intent intent = new Intent(context, CustomerServiceActivity.class);
        intent.putExtra("key_bundle", bundle);
        context.startActivity(intent, bundle);
    }
}
