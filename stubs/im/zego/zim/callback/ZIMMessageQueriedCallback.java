// Stand-in for ZEGO ZIM: result of queryHistoryMessage.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import java.util.ArrayList;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.enums.ZIMConversationType;

public interface ZIMMessageQueriedCallback {
    void onMessageQueried(String conversationID, ZIMConversationType conversationType, ArrayList<ZIMMessage> messageList, ZIMError errorInfo);
}
