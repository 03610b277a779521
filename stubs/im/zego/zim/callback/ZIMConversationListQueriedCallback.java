// Stand-in for ZEGO ZIM: result of queryConversationList.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import java.util.ArrayList;
import im.zego.zim.entity.ZIMConversation;

public interface ZIMConversationListQueriedCallback {
    void onConversationListQueried(ArrayList<ZIMConversation> conversationList, ZIMError errorInfo);
}
