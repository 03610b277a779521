/*
 * Feeds a RecyclerView with debug log lines held in memory, one TextView row per string, shown in
 * the order they were added. Callers append lines through addLog or empty the list through clear,
 * and each of these calls redraws the whole list.
 */
package com.fenvidor.matchat.zego.util.debug.log.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvidor.matchat.R;

import java.util.ArrayList;
import java.util.List;

public class LogAdapter extends RecyclerView.Adapter {
    private List<String> logList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.log_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.name.setText(logList.get(position));
    }

    @Override
    public int getItemCount() {
        return logList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.log);

        }
    }
    public void addLog(String msg) {
        Log.e("addLog"," "+logList.size());
        logList.add(msg);
        //避免内存占用过大，内存只保留最新的500行log
        if (logList.size() > 1000) {
            // The sublist is copied before clear because it is a view of logList and would be
            // emptied along with it.
            ArrayList<String> newLog=new ArrayList<>(logList.subList(logList.size() - 500,logList.size()));
            logList.clear();
            logList=newLog;
        }
        // A full refresh is used because trimming moves every remaining line to a new position.
        notifyDataSetChanged();
    }
    public void clear() {
        logList.clear();
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
