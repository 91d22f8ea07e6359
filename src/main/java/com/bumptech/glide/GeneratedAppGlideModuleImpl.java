/*
 * Glide asks this class for two things when it starts: which modules to skip, and how to build
 * each request manager. It gets an empty skip list, and every manager is built as the app's
 * GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.dradetor.usbdriverforandroid.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * Glide looks this class up by name and builds its request managers with it, so that
 * GlideApp.with returns the app's GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Glide calls this factory for each new request manager. Returning the subclass here is
        // what lets GlideApp.with give GlideRequests, which GlideAppTest checks.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle,
                                        RequestManagerTreeNode treeNode, Context context) {
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
