// Stand-in for ZEGO ZIM: a small working IM service inside the JVM. Each ZIM instance is one
// client; a static in-memory "server" keeps users, per-user conversations and message history,
// and routes peer messages, command messages and call invitations between the instances that are
// logged in (a test can ZIM.create(...) a second instance and log it in as the peer). Messages to
// a user who is not logged in wait in that user's conversations. All callbacks and events reach the
// app on the Android main looper. Only peer conversations are supported. The server's call events
// (invite, accept, reject, cancel, timeout) also go to the one CallEventListener the app's own server
// sets, as ZEGO's server calls back the app's server, and that server may ask who is logged in.
package im.zego.zim;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import im.zego.zim.callback.ZIMCallAcceptanceSentCallback;
import im.zego.zim.callback.ZIMCallCancelSentCallback;
import im.zego.zim.callback.ZIMCallInvitationSentCallback;
import im.zego.zim.callback.ZIMCallRejectionSentCallback;
import im.zego.zim.callback.ZIMConversationListQueriedCallback;
import im.zego.zim.callback.ZIMConversationUnreadMessageCountClearedCallback;
import im.zego.zim.callback.ZIMLoggedInCallback;
import im.zego.zim.callback.ZIMMessageQueriedCallback;
import im.zego.zim.callback.ZIMMessageSentCallback;
import im.zego.zim.callback.ZIMTokenRenewedCallback;
import im.zego.zim.callback.ZIMUsersInfoQueriedCallback;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMCallAcceptConfig;
import im.zego.zim.entity.ZIMCallCancelConfig;
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo;
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo;
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo;
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo;
import im.zego.zim.entity.ZIMCallInvitationSentInfo;
import im.zego.zim.entity.ZIMCallInviteConfig;
import im.zego.zim.entity.ZIMCallRejectConfig;
import im.zego.zim.entity.ZIMCommandMessage;
import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMConversationChangeInfo;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageQueryConfig;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMUserInfo;
import im.zego.zim.entity.ZIMUsersInfoQueryConfig;
import im.zego.zim.enums.ZIMConnectionEvent;
import im.zego.zim.enums.ZIMConnectionState;
import im.zego.zim.enums.ZIMConversationEvent;
import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMErrorCode;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageSentStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class ZIM {

    // ---- the shared in-JVM server -------------------------------------------------------------

    private static final Object LOCK = new Object();
    private static final List<ZIM> INSTANCES = new ArrayList<>();
    private static final Map<String, UserState> USERS = new HashMap<>();
    private static final Map<String, CallState> CALLS = new HashMap<>();
    private static long nextId = 1;

    private static final class UserState {
        final ZIMUserInfo info = new ZIMUserInfo();
        final LinkedHashMap<String, ConversationState> conversations = new LinkedHashMap<>();
        boolean registered; // true once the user has logged in at least once
    }

    private static final class ConversationState {
        final ZIMConversation conversation = new ZIMConversation();
        final List<ZIMMessage> messages = new ArrayList<>();
    }

    private static final class CallState {
        String inviter;
        String extendedData;
        final Set<String> pending = new LinkedHashSet<>();
    }

    /** What ZEGO's server tells the app's own server about each call invitation. */
    public interface CallEventListener {
        /** event is "invite" (with the invitation's extendedData), "accept", "reject", "cancel" or "timeout"; one per invitee. */
        void onCallEvent(String callID, String event, String inviter, String invitee, String extendedData);
    }

    private static volatile CallEventListener callEventListener;

    public static void setCallEventListener(CallEventListener listener) {
        callEventListener = listener;
    }

    private static void callEvent(String callID, String event, String inviter, String invitee, String extendedData) {
        CallEventListener l = callEventListener;
        if (l != null) l.onCallEvent(callID, event, inviter, invitee, extendedData);
    }

    /** Test hook: forgets every user, conversation, message and call of the in-JVM server. */
    public static void resetLocalServer() {
        synchronized (LOCK) {
            USERS.clear();
            CALLS.clear();
        }
    }

    // ---- one client ---------------------------------------------------------------------------

    private final ZIMAppConfig appConfig;
    private volatile ZIMEventHandler eventHandler;
    private volatile String userID;

    private ZIM(ZIMAppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public static String getVersion() {
        // A fixed string here, unlike ZIM, which reports its SDK version.
        return "in-jvm-standin-1.0";
    }

    /** A new client. The first live one is what getInstance() returns. */
    public static ZIM create(ZIMAppConfig appConfig, Application application) {
        ZIM zim = new ZIM(appConfig != null ? appConfig : new ZIMAppConfig());
        synchronized (LOCK) {
            INSTANCES.add(zim);
        }
        return zim;
    }

    public static ZIM getInstance() {
        synchronized (LOCK) {
            return INSTANCES.isEmpty() ? null : INSTANCES.get(0);
        }
    }

    public void destroy() {
        logout();
        synchronized (LOCK) {
            INSTANCES.remove(this);
        }
    }

    public void setEventHandler(ZIMEventHandler handler) {
        this.eventHandler = handler;
    }

    public void login(ZIMUserInfo userInfo, String token, ZIMLoggedInCallback callback) {
        if (userInfo == null || isEmpty(userInfo.getUserID())) {
            post(() -> { if (callback != null) callback.onLoggedIn(error(ZIMErrorCode.PARAM_INVALID, "userID is empty")); });
            return;
        }
        // Only emptiness is checked: any non-empty token, or an app sign in the config, lets the
        // user in, whereas ZIM's server verifies the token and rejects a bad or expired one.
        if (isEmpty(token) && isEmpty(appConfig.getAppSign())) {
            post(() -> { if (callback != null) callback.onLoggedIn(error(ZIMErrorCode.TOKEN_INVALID, "token is empty")); });
            return;
        }
        if (this.userID != null) logout();
        final String id = userInfo.getUserID();
        int unread;
        synchronized (LOCK) {
            UserState u = user(id);
            u.registered = true;
            if (!isEmpty(userInfo.getUserName())) u.info.setUserName(userInfo.getUserName());
            if (!isEmpty(userInfo.getUserAvatarUrl())) u.info.setUserAvatarUrl(userInfo.getUserAvatarUrl());
            this.userID = id;
            unread = totalUnread(u);
        }
        emit(id, h -> h.onConnectionStateChanged(this, ZIMConnectionState.CONNECTING, ZIMConnectionEvent.SUCCESS, new JSONObject()));
        emit(id, h -> h.onConnectionStateChanged(this, ZIMConnectionState.CONNECTED, ZIMConnectionEvent.SUCCESS, new JSONObject()));
        post(() -> { if (callback != null) callback.onLoggedIn(ok()); });
        if (unread > 0) emit(id, h -> h.onConversationTotalUnreadMessageCountUpdated(this, unread));
    }

    public void logout() {
        final ZIMEventHandler h = eventHandler;
        if (userID == null) return;
        userID = null;
        post(() -> { if (h != null) h.onConnectionStateChanged(this, ZIMConnectionState.DISCONNECTED, ZIMConnectionEvent.SUCCESS, new JSONObject()); });
    }

    public void renewToken(String token, ZIMTokenRenewedCallback callback) {
        // Any non-empty token is accepted here with no server check, unlike ZIM, whose server
        // verifies the new token.
        ZIMError err = userID == null ? error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in")
                : isEmpty(token) ? error(ZIMErrorCode.TOKEN_INVALID, "token is empty") : ok();
        post(() -> { if (callback != null) callback.onTokenRenewed(token, err); });
    }

    // ---- users --------------------------------------------------------------------------------

    /** Known users (those who ever logged in) come back in userList, others in errorUserList. */
    public void queryUsersInfo(List<String> userIDs, ZIMUsersInfoQueryConfig config, ZIMUsersInfoQueriedCallback callback) {
        ArrayList<ZIMUserFullInfo> found = new ArrayList<>();
        ArrayList<ZIMErrorUserInfo> missing = new ArrayList<>();
        ZIMError err = userID == null ? error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in") : ok();
        if (userID != null && userIDs != null) {
            synchronized (LOCK) {
                for (String id : userIDs) {
                    UserState u = USERS.get(id);
                    if (u != null && u.registered) {
                        ZIMUserFullInfo full = new ZIMUserFullInfo();
                        full.getBaseInfo().setUserID(id);
                        full.getBaseInfo().setUserName(u.info.getUserName());
                        full.getBaseInfo().setUserAvatarUrl(u.info.getUserAvatarUrl());
                        full.setUserAvatarUrl(u.info.getUserAvatarUrl());
                        found.add(full);
                    } else {
                        ZIMErrorUserInfo e = new ZIMErrorUserInfo();
                        e.setUserID(id);
                        e.setReason(ZIMErrorCode.USER_NOT_EXIST.value());
                        missing.add(e);
                    }
                }
            }
        }
        post(() -> { if (callback != null) callback.onUsersInfoQueried(found, missing, err); });
    }

    // ---- conversations ------------------------------------------------------------------------

    /** Newest first; a page starts after config.nextConversation and holds config.count entries. */
    public void queryConversationList(ZIMConversationQueryConfig config, ZIMConversationListQueriedCallback callback) {
        ArrayList<ZIMConversation> list = new ArrayList<>();
        String me = userID;
        if (me != null) {
            synchronized (LOCK) {
                List<ZIMConversation> all = new ArrayList<>();
                for (ConversationState c : user(me).conversations.values()) all.add(c.conversation.copy());
                all.sort((a, b) -> Long.compare(b.getOrderKey(), a.getOrderKey()));
                int start = 0;
                if (config != null && config.getNextConversation() != null) {
                    for (int i = 0; i < all.size(); i++) {
                        if (all.get(i).getConversationID().equals(config.getNextConversation().getConversationID())) start = i + 1;
                    }
                }
                int count = config == null || config.getCount() <= 0 ? all.size() : config.getCount();
                list.addAll(all.subList(Math.min(start, all.size()), Math.min(all.size(), start + count)));
            }
        }
        ZIMError err = me == null ? error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in") : ok();
        post(() -> { if (callback != null) callback.onConversationListQueried(list, err); });
    }

    public void clearConversationUnreadMessageCount(String conversationID, ZIMConversationType type,
                                                    ZIMConversationUnreadMessageCountClearedCallback callback) {
        String me = userID;
        ZIMConversation updated = null;
        int unread = 0;
        if (me != null) {
            synchronized (LOCK) {
                UserState u = user(me);
                ConversationState c = u.conversations.get(conversationID);
                if (c != null && c.conversation.getUnreadMessageCount() != 0) {
                    c.conversation.setUnreadMessageCount(0);
                    updated = c.conversation.copy();
                }
                unread = totalUnread(u);
            }
        }
        ZIMError err = me == null ? error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in") : ok();
        post(() -> { if (callback != null) callback.onConversationUnreadMessageCountCleared(conversationID, type, err); });
        if (updated != null) {
            changed(me, ZIMConversationEvent.UPDATED, updated);
            final int total = unread;
            emit(me, h -> h.onConversationTotalUnreadMessageCountUpdated(this, total));
        }
    }

    // ---- messages -----------------------------------------------------------------------------

    /**
     * Sends to one peer. The message gets its ids, sender, conversation, SEND direction and a
     * timestamp, is attached (SENDING), then stored and delivered (SUCCESS). Command messages are
     * delivered only to the peer's logged-in clients and kept in no history or unread count.
     */
    public void sendMessage(ZIMMessage message, String toConversationID, ZIMConversationType conversationType,
                            ZIMMessageSendConfig config, ZIMMessageSentCallback callback) {
        final String me = userID;
        long now = System.currentTimeMillis();
        long id;
        synchronized (LOCK) {
            id = nextId++;
        }
        message.setLocalMessageID(id);
        message.setMessageID(id);
        message.setTimestamp(now);
        message.setOrderKey(id);
        message.setSenderUserID(me);
        message.setConversationID(toConversationID);
        message.setConversationType(conversationType == null ? ZIMConversationType.PEER : conversationType);
        message.setDirection(ZIMMessageDirection.SEND);
        message.setSentStatus(ZIMMessageSentStatus.SENDING);
        // Only peer conversations pass; ZIM also sends to room and group conversations, which fail
        // here with PARAM_INVALID after the message is attached.
        final ZIMError err = me == null ? error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in")
                : isEmpty(toConversationID) ? error(ZIMErrorCode.PARAM_INVALID, "conversation id is empty")
                : conversationType != ZIMConversationType.PEER ? error(ZIMErrorCode.PARAM_INVALID, "only peer conversations are supported")
                : ok();
        post(() -> {
            if (callback != null) callback.onMessageAttached(message);
            if (err.getCode() != ZIMErrorCode.SUCCESS) {
                message.setSentStatus(ZIMMessageSentStatus.FAILED);
                if (callback != null) callback.onMessageSent(message, err);
                return;
            }
            deliver(me, toConversationID, message);
            if (callback != null) callback.onMessageSent(message, err);
        });
    }

    private void deliver(String from, String to, ZIMMessage message) {
        message.setSentStatus(ZIMMessageSentStatus.SUCCESS);
        ZIMMessage copy = message.copyFor(ZIMMessageDirection.RECEIVE);
        copy.setConversationID(from);
        boolean keep = !(message instanceof ZIMCommandMessage);
        ZIMConversation mine = null, theirs = null;
        int theirUnread = 0;
        synchronized (LOCK) {
            if (keep) {
                UserState sender = user(from), receiver = user(to);
                mine = append(sender, to, receiver, message, false);
                theirs = append(receiver, from, sender, copy, true);
                theirUnread = totalUnread(receiver);
            }
        }
        ArrayList<ZIMMessage> batch = new ArrayList<>();
        batch.add(copy);
        if (mine != null) changed(from, ZIMConversationEvent.UPDATED, mine);
        emitAll(to, (z, h) -> h.onReceivePeerMessage(z, batch, from));
        if (theirs != null) {
            changed(to, ZIMConversationEvent.UPDATED, theirs);
            final int total = theirUnread;
            emitAll(to, (z, h) -> h.onConversationTotalUnreadMessageCountUpdated(z, total));
        }
    }

    /** Adds a message to owner's conversation with peer; returns a snapshot of the conversation. */
    private static ZIMConversation append(UserState owner, String peerID, UserState peer, ZIMMessage m, boolean unread) {
        ConversationState c = owner.conversations.get(peerID);
        if (c == null) {
            c = new ConversationState();
            c.conversation.setConversationID(peerID);
            c.conversation.setType(ZIMConversationType.PEER);
            owner.conversations.put(peerID, c);
        }
        if (!isEmpty(peer.info.getUserName())) c.conversation.setConversationName(peer.info.getUserName());
        if (!isEmpty(peer.info.getUserAvatarUrl())) c.conversation.setConversationAvatarUrl(peer.info.getUserAvatarUrl());
        c.messages.add(m);
        c.conversation.setLastMessage(m);
        c.conversation.setOrderKey(m.getOrderKey());
        if (unread) c.conversation.setUnreadMessageCount(c.conversation.getUnreadMessageCount() + 1);
        return c.conversation.copy();
    }

    /**
     * Oldest first within the page. With reverse (the usual use) the page is the config.count
     * messages before config.nextMessage (or the newest ones); without it, those after it.
     */
    public void queryHistoryMessage(String conversationID, ZIMConversationType conversationType,
                                    ZIMMessageQueryConfig config, ZIMMessageQueriedCallback callback) {
        ArrayList<ZIMMessage> page = new ArrayList<>();
        String me = userID;
        if (me != null) {
            synchronized (LOCK) {
                ConversationState c = user(me).conversations.get(conversationID);
                List<ZIMMessage> all = c == null ? new ArrayList<>() : c.messages;
                int count = config == null || config.getCount() <= 0 ? all.size() : config.getCount();
                ZIMMessage next = config == null ? null : config.getNextMessage();
                int at = -1;
                if (next != null) {
                    for (int i = 0; i < all.size(); i++) if (all.get(i).getMessageID() == next.getMessageID()) at = i;
                }
                int start, end;
                if (config == null || config.isReverse()) {
                    end = next == null ? all.size() : Math.max(at, 0);
                    start = Math.max(0, end - count);
                } else {
                    start = next == null ? 0 : at + 1;
                    end = Math.min(all.size(), start + count);
                }
                if (start < end) page.addAll(all.subList(start, end));
            }
        }
        ZIMError err = me == null ? error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in") : ok();
        post(() -> { if (callback != null) callback.onMessageQueried(conversationID, conversationType, page, err); });
    }

    // ---- call invitations ---------------------------------------------------------------------

    /**
     * Invites users to a call. Invitees not logged in now are listed in the info's errorInvitees
     * but stay invited. After config.timeout seconds the unanswered invitees time out.
     */
    public void callInvite(List<String> invitees, ZIMCallInviteConfig config, ZIMCallInvitationSentCallback callback) {
        final String me = userID;
        final ZIMCallInviteConfig cfg = config != null ? config : new ZIMCallInviteConfig();
        if (me == null || invitees == null || invitees.isEmpty()) {
            ZIMError err = me == null ? error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in") : error(ZIMErrorCode.PARAM_INVALID, "no invitees");
            post(() -> { if (callback != null) callback.onCallInvitationSent("", new ZIMCallInvitationSentInfo(), err); });
            return;
        }
        final String callID;
        final ZIMCallInvitationSentInfo sent = new ZIMCallInvitationSentInfo();
        final int timeout = cfg.getTimeout() > 0 ? cfg.getTimeout() : 90;
        sent.setTimeout(timeout);
        synchronized (LOCK) {
            callID = "call_" + (nextId++) + "_" + System.currentTimeMillis();
            CallState call = new CallState();
            call.inviter = me;
            call.extendedData = cfg.getExtendedData();
            call.pending.addAll(invitees);
            CALLS.put(callID, call);
            for (String id : invitees) if (!isOnline(id)) sent.getErrorInvitees().add(id);
        }
        post(() -> { if (callback != null) callback.onCallInvitationSent(callID, sent, ok()); });
        for (String id : invitees) callEvent(callID, "invite", me, id, cfg.getExtendedData());
        long createTime = System.currentTimeMillis();
        for (String id : invitees) {
            emitAll(id, (z, h) -> {
                ZIMCallInvitationReceivedInfo info = new ZIMCallInvitationReceivedInfo();
                info.setTimeout(timeout);
                info.setInviter(me);
                info.setExtendedData(cfg.getExtendedData());
                info.setCreateTime(createTime);
                h.onCallInvitationReceived(z, info, callID);
            });
        }
        MAIN.postDelayed(() -> timeOut(callID), timeout * 1000L);
    }

    private void timeOut(String callID) {
        ArrayList<String> late;
        String inviter;
        synchronized (LOCK) {
            CallState call = CALLS.remove(callID);
            if (call == null || call.pending.isEmpty()) return;
            late = new ArrayList<>(call.pending);
            inviter = call.inviter;
        }
        for (String id : late) callEvent(callID, "timeout", inviter, id, null);
        emitAll(inviter, (z, h) -> h.onCallInviteesAnsweredTimeout(z, late, callID));
        for (String id : late) emitAll(id, (z, h) -> h.onCallInvitationTimeout(z, callID));
    }

    /** The inviter withdraws the invitation from the given invitees who have not answered yet. */
    public void callCancel(List<String> invitees, String callID, ZIMCallCancelConfig config, ZIMCallCancelSentCallback callback) {
        final String me = userID;
        ArrayList<String> failed = new ArrayList<>();
        ArrayList<String> cancelled = new ArrayList<>();
        ZIMError err;
        synchronized (LOCK) {
            CallState call = callID == null ? null : CALLS.get(callID);
            if (me == null) {
                err = error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in");
            } else if (call == null || !me.equals(call.inviter)) {
                err = error(ZIMErrorCode.CALL_NOT_EXIST, "no such call");
            } else {
                err = ok();
                if (invitees != null) {
                    for (String id : invitees) {
                        if (call.pending.remove(id)) cancelled.add(id); else failed.add(id);
                    }
                }
                if (call.pending.isEmpty()) CALLS.remove(callID);
            }
        }
        final ZIMError result = err;
        post(() -> { if (callback != null) callback.onCallCancelSent(callID, failed, result); });
        String extended = config != null ? config.getExtendedData() : "";
        for (String id : cancelled) {
            callEvent(callID, "cancel", me, id, extended);
            emitAll(id, (z, h) -> {
                ZIMCallInvitationCancelledInfo info = new ZIMCallInvitationCancelledInfo();
                info.setInviter(me);
                info.setExtendedData(extended);
                h.onCallInvitationCancelled(z, info, callID);
            });
        }
    }

    public void callAccept(String callID, ZIMCallAcceptConfig config, ZIMCallAcceptanceSentCallback callback) {
        answer(callID, config != null ? config.getExtendedData() : "", true, callback, null);
    }

    public void callReject(String callID, ZIMCallRejectConfig config, ZIMCallRejectionSentCallback callback) {
        answer(callID, config != null ? config.getExtendedData() : "", false, null, callback);
    }

    private void answer(String callID, String extended, boolean accept,
                        ZIMCallAcceptanceSentCallback acceptCallback, ZIMCallRejectionSentCallback rejectCallback) {
        final String me = userID;
        String inviter = null;
        ZIMError err;
        synchronized (LOCK) {
            CallState call = callID == null ? null : CALLS.get(callID);
            if (me == null) {
                err = error(ZIMErrorCode.NOT_LOGGED_IN, "not logged in");
            } else if (call == null || !call.pending.remove(me)) {
                err = error(ZIMErrorCode.CALL_NOT_EXIST, "no such call");
            } else {
                err = ok();
                inviter = call.inviter;
                if (call.pending.isEmpty()) CALLS.remove(callID);
            }
        }
        final ZIMError result = err;
        post(() -> {
            if (acceptCallback != null) acceptCallback.onCallAcceptanceSent(callID, result);
            if (rejectCallback != null) rejectCallback.onCallRejectionSent(callID, result);
        });
        if (inviter == null) return;
        callEvent(callID, accept ? "accept" : "reject", inviter, me, extended);
        emitAll(inviter, (z, h) -> {
            if (accept) {
                ZIMCallInvitationAcceptedInfo info = new ZIMCallInvitationAcceptedInfo();
                info.setInvitee(me);
                info.setExtendedData(extended);
                h.onCallInvitationAccepted(z, info, callID);
            } else {
                ZIMCallInvitationRejectedInfo info = new ZIMCallInvitationRejectedInfo();
                info.setInvitee(me);
                info.setExtendedData(extended);
                h.onCallInvitationRejected(z, info, callID);
            }
        });
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static void post(Runnable r) {
        MAIN.post(r);
    }

    private interface Event {
        void fire(ZIM zim, ZIMEventHandler handler);
    }

    /** Runs the event on the main looper for every client logged in as userID at that moment. */
    private static void emitAll(String userID, Event event) {
        if (userID == null) return;
        post(() -> {
            List<ZIM> targets;
            synchronized (LOCK) {
                targets = new ArrayList<>(INSTANCES);
            }
            for (ZIM z : targets) {
                ZIMEventHandler h = z.eventHandler;
                if (h != null && userID.equals(z.userID)) event.fire(z, h);
            }
        });
    }

    /** Runs the event on the main looper for this client only, if it is still logged in as userID. */
    private void emit(String userID, Consumer<ZIMEventHandler> event) {
        post(() -> {
            ZIMEventHandler h = eventHandler;
            if (h != null && userID.equals(this.userID)) event.accept(h);
        });
    }

    private void changed(String userID, ZIMConversationEvent what, ZIMConversation conversation) {
        emitAll(userID, (z, h) -> {
            ZIMConversationChangeInfo info = new ZIMConversationChangeInfo();
            info.setEvent(what);
            info.setConversation(conversation);
            ArrayList<ZIMConversationChangeInfo> list = new ArrayList<>();
            list.add(info);
            h.onConversationChanged(z, list);
        });
    }

    /** Whether the user is logged in now (the app's own server asks this). */
    public static boolean isOnline(String id) {
        synchronized (LOCK) {
            for (ZIM z : INSTANCES) if (id.equals(z.userID)) return true;
        }
        return false;
    }

    private static UserState user(String id) {
        UserState u = USERS.get(id);
        if (u == null) {
            u = new UserState();
            u.info.setUserID(id);
            USERS.put(id, u);
        }
        return u;
    }

    private static int totalUnread(UserState u) {
        int n = 0;
        for (ConversationState c : u.conversations.values()) n += c.conversation.getUnreadMessageCount();
        return n;
    }

    private static ZIMError ok() {
        return new ZIMError(ZIMErrorCode.SUCCESS, "");
    }

    private static ZIMError error(ZIMErrorCode code, String message) {
        return new ZIMError(code, message);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
