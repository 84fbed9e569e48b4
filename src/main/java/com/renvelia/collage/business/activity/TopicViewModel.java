/*
 * View model for the topic screen. It adds nothing to BaseViewModelImpl and only passes the
 * application on.
 */
package com.renvelia.collage.business.activity;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renvelia.collage.base.base.BaseViewModelImpl;

/**
 * 专题页
 */
public class TopicViewModel extends BaseViewModelImpl {

	public TopicViewModel ( @NonNull Application application ) {
		super(application);
	}

}
