/*
 * Lets a presenter show a list of equipment chats or a single chat; both methods may throw.
 */
package app.view;

import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipChat;

import java.util.ArrayList;

public interface EquipChatView {

    void showEquipChats(ArrayList<EquipChat> list) throws Exception;

    void showEquipChat(EquipChat chat) throws Exception;
}
