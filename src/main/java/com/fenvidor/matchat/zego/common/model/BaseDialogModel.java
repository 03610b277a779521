/*
 * Holds four texts set once in the constructor and exposes them to layout expressions through
 * @Bindable getters. There are no setters, so bound views never receive a change notification; new
 * texts need a new model bound to the layout. Null texts are stored as given.
 */
package com.fenvidor.matchat.zego.common.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/** Texts of the kit's confirm dialog. */
public class BaseDialogModel extends BaseObservable {
    private String title;
    private String content;
    private String leftButtonContent;
    private String rightButtonContent;

    public BaseDialogModel(String title, String content, String leftButtonContent, String rightButtonContent) {
        this.title = title;
        this.content = content;
        this.leftButtonContent = leftButtonContent;
        this.rightButtonContent = rightButtonContent;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getLeftButtonContent() {
        return leftButtonContent;
    }

    @Bindable
    public String getRightButtonContent() {
        return rightButtonContent;
    }
}
