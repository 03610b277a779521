// Stand-in for ZEGO Express: a stream-mixing task (mixing is not done here).
package im.zego.zegoexpress.entity;

public class ZegoMixerTask {
    private String taskID;

    public ZegoMixerTask(String taskID) { this.taskID = taskID; }

    public String getTaskID() { return taskID; }
    public void setTaskID(String taskID) { this.taskID = taskID; }
}
