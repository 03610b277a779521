/*
 * Keeps one conversation's message list in step with the IM service and reports each change to a
 * single listener as a state code plus models. The constructor registers a receive handler and a
 * sent-message listener with ZIMKitCore, and onCleared removes both. The id must be set before
 * queries or live messages take effect. History is paged backwards from the oldest message held. A
 * send posts its model once when attached and again when the result arrives. toModels and decorate
 * turn SDK messages into models the list can show.
 */
package com.fenvidor.matchat.zego.components.message.viewmodel;

import androidx.lifecycle.ViewModel;

import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel;
import com.fenvidor.matchat.zego.components.message.utils.ChatMessageBuilder;
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import im.zego.zim.ZIM;
import im.zego.zim.ZIMEventHandler;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMMessageDirection;

/**
 * Messages of one conversation: loads its history (newest page first, older pages on demand),
 * receives new messages and sends (the kit's other sends to this conversation show too). Every
 * change reaches the listener as a {@link LoadData}.
 */
public class ZIMKitMessageVM extends ViewModel {
    public static final int STATE_PREPEND = 0;
    public static final int STATE_REPLACE = 1;
    public static final int STATE_APPEND = 2;
    public static final int STATE_UPDATE = 3;
    public static final int STATE_UPDATE_KEEP_POSITION = 4;
    /**
     * A page is 30 messages, and a reply shorter than this is taken to mean no older history
     * remains.
     */
    private static final int PAGE_SIZE = 30;

    /**
     * onFail is called for failed history queries and for sends whose result carries an error.
     */
    public interface OnReceiveMessageListener {
        void onSuccess(LoadData loadData);

        void onFail(ZIMError error);
    }

    /** One change of the list: state 0 older page (put on top), 1 whole list, 2 new messages, 3/4 changed messages. */
    public static class LoadData {
        public int state;
        public List<ZIMKitMessageModel> data;

        public LoadData(int state, List<ZIMKitMessageModel> data) {
            this.state = state;
            this.data = data;
        }
    }

    /**
     * While this is null, queries, sends, unread clearing and live messages are all ignored.
     */
    protected String mId;
    protected ZIMConversationType mType = ZIMConversationType.PEER;
    private OnReceiveMessageListener listener;
    /**
     * Paging cursor: element 0 of the last non-empty page, passed to the SDK as the anchor for the
     * next older page.
     */
    private ZIMMessage oldest;
    /**
     * Becomes false after a short page and is reset only by queryHistoryMessage.
     */
    private boolean hasMore = true;
    /**
     * A query made while another is in flight is dropped, not queued.
     */
    private boolean loading;

    private final ZIMEventHandler handler = new ZIMEventHandler() {
        @Override
        public void onReceivePeerMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromUserID) {
            // Only peer messages from the user this view model shows are taken; other senders are
            // skipped.
            if (mType != ZIMConversationType.PEER || mId == null || !mId.equals(fromUserID)) return;
            List<ZIMKitMessageModel> models = toModels(messageList);
            // A batch with only unmapped message kinds produces no models and posts nothing.
            if (!models.isEmpty()) post(new LoadData(STATE_APPEND, models));
        }
    };

    /** Messages the kit sends outside this view model (ZIMKit.sendTextMessage, sendCustomMessage) join the list too. */
    private final ZIMKitCore.SentMessageListener sentListener = (message, conversationID) -> {
        // The conversation id must equal mId, so sends made elsewhere to other peers stay out of
        // this list.
        if (mType != ZIMConversationType.PEER || mId == null || !mId.equals(conversationID)) return;
        List<ZIMKitMessageModel> models = toModels(Collections.singletonList(message));
        if (!models.isEmpty()) post(new LoadData(STATE_APPEND, models));
    };

    /**
     * Because registration happens here, the instance listens from creation until onCleared, even
     * before setId.
     */
    public ZIMKitMessageVM() {
        ZIMKitCore.getInstance().registerEventHandler(handler);
        ZIMKitCore.getInstance().registerSentListener(sentListener);
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getId() {
        return mId;
    }

    public void setReceiveMessageListener(OnReceiveMessageListener listener) {
        this.listener = listener;
    }

    /** First (newest) page of the history, as the whole list. */
    public void queryHistoryMessage() {
        // If a query is already in flight, the call is dropped, but oldest and hasMore are still
        // reset.
        oldest = null;
        hasMore = true;
        query(STATE_REPLACE);
    }

    /** The page before the oldest shown message, put on top. */
    public void loadNextPage() {
        // Does nothing until a first page has set oldest, or once a short page has cleared
        // hasMore.
        if (hasMore && oldest != null) query(STATE_PREPEND);
    }

    private void query(int state) {
        if (mId == null || loading) return;
        loading = true;
        ZIMMessageQueryConfig config = new ZIMMessageQueryConfig();
        config.setCount(PAGE_SIZE);
        config.setReverse(true);
        // For STATE_REPLACE the anchor is null, so the page starts at the newest end; for
        // STATE_PREPEND the anchor is oldest.
        config.setNextMessage(state == STATE_PREPEND ? oldest : null);
        ZIMKitCore.getInstance().zim().queryHistoryMessage(mId, mType, config, (conversationID, type, messageList, errorInfo) -> {
            // loading is cleared before the error check, so a failed query does not block later
            // ones.
            loading = false;
            if (errorInfo.getCode() != ZIMErrorCode.SUCCESS) {
                if (listener != null) listener.onFail(errorInfo);
                return;
            }
            // Example: 30 messages back keeps paging open, while 12 back stops it. If exactly 30
            // were left, one more query returns empty and only then stops paging.
            hasMore = messageList.size() >= PAGE_SIZE;
            // An empty page keeps the previous cursor.
            if (!messageList.isEmpty()) oldest = messageList.get(0);
            // An empty page is posted too, so a STATE_REPLACE with no history empties the list.
            post(new LoadData(state, toModels(messageList)));
        });
    }

    public void clearUnreadCount(ZIMConversationType type) {
        if (mId != null) ZIMKitCore.getInstance().clearUnreadCount(mId, type, null);
    }

    /** Sends a new message built by ChatMessageBuilder: it shows at once and is updated when sent. */
    public void send(ZIMKitMessageModel model) {
        // A model without a message, or a call before setId, is dropped with no callback.
        if (model == null || model.getMessage() == null || mId == null) return;
        ZIMMessage message = model.getMessage();
        // Text messages pass their own text to sendMessage along with the message; other kinds
        // pass null.
        String pushText = message instanceof ZIMTextMessage ? ((ZIMTextMessage) message).getMessage() : null;
        ZIMKitCore.getInstance().sendMessage(message, mId, mType, pushText, new ZIMMessageSentCallback() {
            @Override
            public void onMessageAttached(ZIMMessage message) {
                decorate(model);
                model.setMessage(message);
                // The same model object is posted twice, first as an append and later as an
                // update, so the listener must match the update to the row by that object.
                post(new LoadData(STATE_APPEND, Collections.singletonList(model)));
            }

            @Override
            public void onMessageSent(ZIMMessage message, ZIMError errorInfo) {
                model.setMessage(message);
                // The update is posted whether or not the send succeeded, and before onFail is
                // called.
                post(new LoadData(STATE_UPDATE, Collections.singletonList(model)));
                if (errorInfo.getCode() != ZIMErrorCode.SUCCESS && listener != null) listener.onFail(errorInfo);
            }
        });
    }

    /** Photos and videos go the same way as other messages (the IM service keeps the media's path/URL). */
    public void sendMediaMessage(ZIMKitMessageModel model) {
        send(model);
    }

    /**
     * Keeps the input order and skips messages that parseMessage cannot map, so the result may be
     * shorter than the input.
     */
    protected List<ZIMKitMessageModel> toModels(List<ZIMMessage> messages) {
        List<ZIMKitMessageModel> models = new ArrayList<>();
        for (ZIMMessage message : messages) {
            ZIMKitMessageModel model = ChatMessageBuilder.parseMessage(message);
            if (model != null) {
                decorate(model);
                models.add(model);
            }
        }
        return models;
    }

    /** Sets a message's sender avatar and name; here from the logged-in user for own messages. */
    protected void decorate(ZIMKitMessageModel model) {
        // Received messages are left unchanged here, and so are all messages when no user is
        // logged in; ZIMKitSingleMessageVM fills in received ones.
        if (model.getDirection() == ZIMMessageDirection.SEND && ZIMKitCore.getInstance().getLocalUser() != null) {
            model.setAvatar(ZIMKitCore.getInstance().getLocalUser().getUserAvatarUrl());
            model.setNickName(ZIMKitCore.getInstance().getLocalUser().getUserName());
        }
    }

    private void post(LoadData data) {
        // Changes posted while no listener is set are dropped, not buffered, so set the listener
        // before querying.
        if (listener != null) listener.onSuccess(data);
    }

    @Override
    protected void onCleared() {
        ZIMKitCore.getInstance().unRegisterEventHandler(handler);
        ZIMKitCore.getInstance().unRegisterSentListener(sentListener);
        // Dropping the listener keeps SDK callbacks that arrive after clearing from reaching the
        // screen.
        listener = null;
    }
}
