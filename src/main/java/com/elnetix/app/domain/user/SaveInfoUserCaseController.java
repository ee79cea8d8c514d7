/*
 * Saves user info by handing all five fields, unchanged and in order, to the data source.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

/**
 * Description:  保存信息控制层
 */

public class SaveInfoUserCaseController implements SaveInfoUserCase {

    /**
     * This field is not final, but nothing here reassigns it after the constructor.
     */
    private DataSource mDataSource;


    public SaveInfoUserCaseController(DataSource dataSource) {
        this.mDataSource = dataSource;
    }


    @Override
    public void execute(String id, String email, String name, String brithday, String rtx) {
        mDataSource.saveUserInfo(id,email,name,brithday,rtx);
    }
}
