/*
 * Request carrying a token plus an old_people_id and five profile values, all as strings, with no
 * accessors.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.oldMessage;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class ManageOldMessageUpdataReq extends BaseReq {

  private String old_people_id;
  private String username;
  private String sex;
  private String height;
  private String weight;
  private String birthday;

  /**
   * All seven parameters are strings, so passing them out of order still compiles; keep token,
   * old_people_id, username, sex, height, weight, birthday.
   */
  public ManageOldMessageUpdataReq(String token, String old_people_id, String username,
                                      String sex, String height, String weight, String birthday) {
    super(token);
    this.old_people_id = old_people_id;
    this.username = username;
    this.sex = sex;
    this.height = height;
    this.weight = weight;
    this.birthday = birthday;
  }

}
