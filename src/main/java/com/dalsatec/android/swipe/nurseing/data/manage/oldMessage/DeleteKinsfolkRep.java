/*
 * Request that passes a token to BaseReq and carries ids as a single string.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.oldMessage;

import com.dalsatec.android.swipe.nurseing.data.BaseReq;

public class DeleteKinsfolkRep extends BaseReq {

  String ids;

  public DeleteKinsfolkRep(String token, String ids) {
    super(token);
    this.ids = ids;
  }
}
