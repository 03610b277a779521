// Stand-in for ZEGO ZIM: result of queryUsersInfo.
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import java.util.ArrayList;
import im.zego.zim.entity.ZIMUserFullInfo;
import im.zego.zim.entity.ZIMErrorUserInfo;

public interface ZIMUsersInfoQueriedCallback {
    void onUsersInfoQueried(ArrayList<ZIMUserFullInfo> userList, ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
