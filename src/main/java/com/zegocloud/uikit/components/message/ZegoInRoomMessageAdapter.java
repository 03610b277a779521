/*
 * Keeps an append-only, ordered list of in-room chat messages and shows each one as a RecyclerView
 * row. New messages are only appended through addMessage or addMessages, which notify the
 * RecyclerView of the positions they take at the end. When an item view provider is set, it may
 * supply row views and always binds them. Otherwise rows use a built-in layout whose text shows
 * the sender's name, in teal at 13sp, then a space and the message.
 */
package com.zegocloud.uikit.components.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zegocloud.uikit.R;
import com.zegocloud.uikit.service.defines.ZegoInRoomMessage;
import com.zegocloud.uikit.service.internal.UIKitCore;
import com.zegocloud.uikit.utils.Utils;

import java.util.ArrayList;
import java.util.List;

class ZegoInRoomMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position in this list is the RecyclerView adapter position, so entries are only appended and
     * never reordered.
     */
    private ArrayList messages = new ArrayList();
    private ZegoInRoomMessageItemViewProvider itemViewProvider;

    public void addMessage(ZegoInRoomMessage message) {
        // The size is read before adding, so it is the index the new item takes; with 4 messages
        // the new one lands at 4.
        int positionStart = messages.size();
        messages.add(message);
        notifyItemInserted(positionStart);
    }

    public void addMessages(List<ZegoInRoomMessage> inRoomMessageList) {
        // The new items occupy positionStart up to positionStart plus the list size minus one; an
        // empty list notifies a range of zero.
        int positionStart = messages.size();
        messages.addAll(inRoomMessageList);
        notifyItemRangeInserted(positionStart, inRoomMessageList.size());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ZegoInRoomMessage zegoInRoomMessage = (ZegoInRoomMessage) messages.get(position);

        if (itemViewProvider != null) {
            itemViewProvider.onBindView(holder.itemView, zegoInRoomMessage, position);
        } else {
            Context context = holder.itemView.getContext();
            // Name and text come straight from the message object.
            UIKitCore.getInstance().getUserbyUserID(zegoInRoomMessage.user.userID);
            String userName = zegoInRoomMessage.user.userName;
            String message = zegoInRoomMessage.message;

            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            String text = userName + " " + message;

            SpannableString one = new SpannableString(text);
            new RoundBackgroundColorSpan(context, ContextCompat.getColor(context, R.color.purple_dark),
                    ContextCompat.getColor(context, android.R.color.white));

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.teal));
            // The text always begins with the user name, so for "Ann" and "hi" the span covers 0
            // to 3 and the message keeps the view's default style.
            int start = text.indexOf(userName);
            int end = start + userName.length();
            one.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(Utils.sp2px(13.0F, displayMetrics));
            one.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // The built-in layout must contain this view id, or the text cannot be set.
            TextView tv_inroom_message = holder.itemView.findViewById(R.id.tv_inroom_message);
            tv_inroom_message.setText(one);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = null;
        if (itemViewProvider != null) {
            rootView = itemViewProvider.onCreateView(parent);
        }
        // A provider returning null falls back to the built-in layout.
        if (rootView == null) {
            rootView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.zego_uikit_item_inroom_message, parent, false);
        }
        // ViewHolder is abstract, so an empty anonymous subclass wraps the row view.
        return new RecyclerView.ViewHolder(rootView) {
        };
    }

    public void setItemViewProvider(ZegoInRoomMessageItemViewProvider itemViewProvider) {
        this.itemViewProvider = itemViewProvider;
    }
}
