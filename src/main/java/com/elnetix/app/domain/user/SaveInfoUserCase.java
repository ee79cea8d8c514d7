/*
 * Contract for saving a user's email, name, brithday and rtx by id.
 */
package com.elnetix.app.domain.user;

/**
 * Description:  保存用户信息
 */

public interface SaveInfoUserCase {
   void execute(String id,String email,String name,String brithday,String rtx);
}
