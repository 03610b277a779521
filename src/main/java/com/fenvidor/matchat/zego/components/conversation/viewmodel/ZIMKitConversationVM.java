/*
 * loadConversationList asks ZIM for up to 100 conversations and publishes them as models in the
 * order returned, replacing the previous list. Alongside the list it sets two flags for the
 * layout: isLoadFirstFail after a failed query, and listEmpty after a successful one with no rows.
 * The two flags are never true together.
 */
package com.fenvidor.matchat.zego.components.conversation.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenvidor.matchat.zego.components.conversation.model.ZIMKitConversationModel;
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore;

import java.util.ArrayList;
import java.util.List;

import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMConversationQueryConfig;
import im.zego.zim.enums.ZIMErrorCode;

/** The conversation list (newest first), with "empty" and "first load failed" states for the layout. */
public class ZIMKitConversationVM extends ViewModel {
    private final ObservableField<Boolean> listEmpty = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadFirstFail = new ObservableField<>(false);
    public final MutableLiveData<List<ZIMKitConversationModel>> conversations = new MutableLiveData<>(new ArrayList<>());

    public ObservableField<Boolean> isListEmpty() {
        return listEmpty;
    }

    public void loadConversationList() {
        ZIMConversationQueryConfig config = new ZIMConversationQueryConfig();
        config.setCount(100);
        ZIMKitCore.getInstance().zim().queryConversationList(config, (conversationList, errorInfo) -> {
            // On failure the list is emptied and isLoadFirstFail is set, while listEmpty stays
            // false.
            boolean ok = errorInfo.getCode() == ZIMErrorCode.SUCCESS;
            isLoadFirstFail.set(!ok);
            List<ZIMKitConversationModel> models = new ArrayList<>();
            if (ok) {
                for (ZIMConversation conversation : conversationList) models.add(new ZIMKitConversationModel(conversation));
            }
            listEmpty.set(ok && models.isEmpty());
            // LiveData.setValue throws when called off the main thread, so the callback must
            // arrive there.
            conversations.setValue(models);
        });
    }
}
