/*
 * Renames or deletes a collection group for a user and shows a success or fail message on the
 * attached view. Replies to both kinds of request arrive as the same CorDCollectSuccessEvent or
 * CorDCollectFailEvent over the default EventBus. The whereGo flag, set by the latest doChangeName
 * or doDelete call, therefore picks between the rename and delete wording. Events reach this
 * presenter only between onStart and onStop.
 */
package com.elnetix.app.mvp.presenters;

import android.util.Log;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.collect.CorDCollectFailEvent;
import com.elnetix.app.datasource.events.collect.CorDCollectSuccessEvent;
import com.elnetix.app.domain.collect.CollectChangeNameCase;
import com.elnetix.app.domain.collect.CollectChangeNameCaseController;
import com.elnetix.app.domain.collect.CollectDeleteCase;
import com.elnetix.app.domain.collect.CollectDeleteCaseController;
import com.elnetix.app.mvp.views.CollectChangeNameorDeleteView;

import de.greenrobot.event.EventBus;

public class CollectChangeNameorDeletePresenter implements Presenter<CollectChangeNameorDeleteView>{


    private CollectChangeNameorDeleteView mCollectChangeNameorDeleteView;
    private final CollectChangeNameCase mCollectChangeNameCase;
    private final CollectDeleteCase mCollectDeleteCase;
    // true after a rename request, false after a delete request
    private boolean whereGo;
    public CollectChangeNameorDeletePresenter(){
        mCollectChangeNameCase = new CollectChangeNameCaseController(AppData.getInstance().getApiDataSource());
        mCollectDeleteCase = new CollectDeleteCaseController(AppData.getInstance().getApiDataSource());
    }
    @Override
    public void onStart() {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onReStart() {

    }

    @Override
    public void attachView(CollectChangeNameorDeleteView collectChangeNameorDeleteView) {
        mCollectChangeNameorDeleteView = collectChangeNameorDeleteView;
    }
    public void doChangeName(String userId, String groupId, String groupName){
        mCollectChangeNameCase.execute(userId, groupId, groupName);
        // Only the latest request's kind is kept, so if a rename and a delete are both pending,
        // each reply uses the wording of whichever was called last.
        whereGo=true;
    }
    public void doDelete(String userId, String groupId){
        mCollectDeleteCase.execute(userId,groupId);
        whereGo=false;
    }
    /**
     * Logs but shows nothing when no view is attached.
     */
    public void onEvent(final CorDCollectSuccessEvent event){
        Log.e("event","----success");
        if(mCollectChangeNameorDeleteView!=null){
            if(whereGo) {
                mCollectChangeNameorDeleteView.showSuccess("修改成功!");
            }else{
                mCollectChangeNameorDeleteView.showSuccess("收藏夹删除成功!");
            }
        }
    }
    /**
     * Chooses the rename or delete failure message from whereGo in the same way as the success
     * handler.
     */
    public void onEvent(final CorDCollectFailEvent event){
        Log.e("event","----fail");
        if(mCollectChangeNameorDeleteView!=null){
            if(whereGo){
                mCollectChangeNameorDeleteView.showFail("修改失败!");
            }else{
                mCollectChangeNameorDeleteView.showFail("删除失败!");
            }
        }
    }
}
