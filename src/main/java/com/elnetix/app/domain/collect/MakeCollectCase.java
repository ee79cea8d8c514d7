/*
 * Use case contract taking user, goods and group ids, two integer flags and an attention string.
 */
package com.elnetix.app.domain.collect;

public interface MakeCollectCase {

    public void execute(String userId, String goodsId, int type, String gcid, int changeCollectGroup, String attention);

}
