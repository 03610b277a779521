// Stand-in for ZEGO ZIM: options of queryHistoryMessage: page size, start message, direction.
package im.zego.zim.entity;

public class ZIMMessageQueryConfig {
    private ZIMMessage nextMessage;
    private int count = 20;
    private boolean reverse;

    public ZIMMessage getNextMessage() { return nextMessage; }
    public void setNextMessage(ZIMMessage nextMessage) { this.nextMessage = nextMessage; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public boolean isReverse() { return reverse; }
    public void setReverse(boolean reverse) { this.reverse = reverse; }
}
