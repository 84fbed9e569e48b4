/*
 * Review-screen view model that adds only the Application constructor; the activity itself makes
 * the requests.
 */
package com.renvelia.collage.goods.ui.comment;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

/**
 * 商品评论
 **/

public class CommentViewModel extends BaseViewModelImpl {

    public CommentViewModel(@NonNull Application application) {
        super(application);
    }
}
