// Stand-in for AndroidPicker (gzuliyujiang wheel picker): a wheel shown as a plain list: tapping a row
// selects it. Keeps the items, the selected position and the formatter.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike this ListView, the library's WheelView is a View that draws its own items and is scrolled
 * by dragging.
 */
public class WheelView extends ListView {
    /** Told when the user selects a row. */
    public interface OnSelectedListener {
        void onSelected(WheelView view, int position);
    }

    private final List<Object> data = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private WheelFormatter formatter;
    private int currentPosition;
    private OnSelectedListener selectedListener;

    public WheelView(Context context) {
        super(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, new ArrayList<>());
        setAdapter(adapter);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            setCurrentPosition(position);
            if (selectedListener != null) selectedListener.onSelected(this, position);
        });
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) data.addAll(items);
        currentPosition = data.isEmpty() ? 0 : Math.min(currentPosition, data.size() - 1);
        refresh();
    }

    public List<Object> getData() { return data; }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public String formatItem(int position) {
        if (position < 0 || position >= data.size()) return "";
        Object item = data.get(position);
        return formatter != null ? formatter.formatItem(item) : String.valueOf(item);
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        currentPosition = position;
        setItemChecked(position, true);
    }

    public int getCurrentPosition() { return currentPosition; }

    public Object getCurrentItem() { return data.isEmpty() ? null : data.get(currentPosition); }

    public void setOnSelectedListener(OnSelectedListener listener) { this.selectedListener = listener; }

    private void refresh() {
        adapter.clear();
        for (int i = 0; i < data.size(); i++) adapter.add(formatItem(i));
        adapter.notifyDataSetChanged();
        if (!data.isEmpty()) setItemChecked(currentPosition, true);
    }
}
