/*
 * Manages activities for an ActivityCallback view. It adds or removes a user, changes a member
 * list, and fetches, creates, updates or deletes an activity through the matching NurseApi2 call.
 * It also changes a member's status. Most requests are built as request objects turned into text
 * with toString(). Each is sent with one of the callbacks built in the constructor, or with
 * anonymous callbacks for member-list changes. All callbacks report to the same view. Result 1000
 * selects each callback's completion path, while other results show the server message. Member
 * changes form a chain: removals are sent only after the additions return 1000.
 */
package app.presenter5;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.GetActivityByIdRsp;
import com.dalsatec.android.swipe.nurseing.data.GetAllEventTypesRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.play.NewPlayModifyReq;
import com.dalsatec.android.swipe.nurseing.data.manage.play.NewPlayModifyUserReq;
import com.dalsatec.android.swipe.nurseing.data.manage.play.NewPlayReq;
import com.dalsatec.android.swipe.nurseing.data.manage.play.NewPlayUserStateReq;
import com.dalsatec.android.swipe.nurseing.entity.UserIdInfo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;
import app.callback.ActivityCallback;
import session.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlayPresenter {

    private ActivityCallback view;
    private Context context;
    private SimpleCallBack simpleCallBack;
    private EventTypesCallBack eventTypesCallBack;
    private ActivityCallBack activityCallBack;
    private PlayCallBack playCallBack;
    private PlayStateCallBack stateCallBack;
    private Thread requestThread;

    private String query = "";

    private ArrayList<File> files = new ArrayList<>();
    private ArrayList<String> paths = new ArrayList<>();
    private ArrayList<UserIdInfo> users = new ArrayList<>();

    /**
     * playCallBack and stateCallBack are single shared instances, so their mode, index and name
     * fields hold whatever the latest call set.
     */
    public PlayPresenter(ActivityCallback view, Context context) {
        this.view = view;
        this.context = context;
        simpleCallBack = new SimpleCallBack(BaseRsp.class);
        eventTypesCallBack = new EventTypesCallBack(GetAllEventTypesRsp.class);
        activityCallBack = new ActivityCallBack(GetActivityByIdRsp.class);
        playCallBack = new PlayCallBack(BaseRsp.class);
        stateCallBack = new PlayStateCallBack(BaseRsp.class);
    }

    /**
     * cancel chooses NurseApi2.deleteUserActivity, otherwise addUserActivity; both report through
     * simpleCallBack. An exception while sending is caught and dropped with no output.
     */
    public void requestData(boolean cancel, String userId, String activityId) {
        try {
            if (cancel) {
                NurseApi2.deleteUserActivity(activityId, userId, simpleCallBack);
            } else {
                NurseApi2.addUserActivity(activityId, userId, simpleCallBack);
            }
        } catch (Exception e) {
        }
    }

    /**
     * addUsers must be non-null, since isEmpty() is called on it first. With addUsers empty, only
     * the removal request is sent, even when deleteUsers is empty too. Otherwise additions go
     * first. Example: addUsers [a] and deleteUsers [b] send addUserToActivity with [a]. On 1000,
     * deleteActivityUserById is sent with [b], and on 1000 again the view gets onRequestDone.
     */
    public void modifyUsers(String activityId, List<String> addUsers, List<String> deleteUsers) {
        try {
            if (addUsers.isEmpty()) {
                // The anonymous callbacks call super.onStart before showLoading, the reverse of
                // the named callbacks below, and end with onSessionExpired in onFinish.
                NurseApi2.deleteActivityUserById(new NewPlayModifyUserReq(activityId, deleteUsers).toString(), new BaseCallBack<BaseRsp>(BaseRsp.class) {
                    @Override
                    public void onStart(Request<BaseRsp, ? extends Request> request) {
                        super.onStart(request);
                        try {
                            view.showLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        try {
                            view.onSessionExpired();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onSuccess(Response<BaseRsp> response) {
                        if (response != null && response.body() != null) {
                            if (response.body().getResult() == 1000) {
                                try {
                                    view.onRequestDone();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (response != null && response.body() != null) {
                                try {
                                    view.showMessage(response.body().getMessage());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            } else {
                // Each request in the chain brings its own showLoading and onSessionExpired calls,
                // so the view sees two such pairs when both additions and removals are sent.
                NurseApi2.addUserToActivity(new NewPlayModifyUserReq(activityId, addUsers).toString(), new BaseCallBack<BaseRsp>(BaseRsp.class) {
                    @Override
                    public void onStart(Request<BaseRsp, ? extends Request> request) {
                        super.onStart(request);
                        try {
                            view.showLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        try {
                            view.onSessionExpired();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onSuccess(Response<BaseRsp> response) {
                        if (response != null && response.body() != null) {
                            if (response.body().getResult() == 1000) {
                                try {
                                    // deleteUsers must be non-null here. With nothing to remove,
                                    // onRequestDone is called directly, and an exception from it
                                    // is caught by the surrounding try.
                                    if (!deleteUsers.isEmpty()) {
                                        NurseApi2.deleteActivityUserById(new NewPlayModifyUserReq(activityId, deleteUsers).toString(), new BaseCallBack<BaseRsp>(BaseRsp.class) {
                                            @Override
                                            public void onStart(Request<BaseRsp, ? extends Request> request) {
                                                super.onStart(request);
                                                try {
                                                    view.showLoading();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            @Override
                                            public void onFinish() {
                                                super.onFinish();
                                                try {
                                                    view.onSessionExpired();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            @Override
                                            public void onSuccess(Response<BaseRsp> response) {
                                                if (response != null && response.body() != null) {
                                                    if (response.body().getResult() == 1000) {
                                                        try {
                                                            view.onRequestDone();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else if (response != null && response.body() != null) {
                                                        try {
                                                            view.showMessage(response.body().getMessage());
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        view.onRequestDone();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (response != null && response.body() != null) {
                                try {
                                    view.showMessage(response.body().getMessage());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends NurseApi2.deleteActivity for the id through simpleCallBack, so a 1000 reply ends in a
     * toast, onSessionExpired and onRequestDone.
     */
    public void loadPlay(String activityId) {
        try {
            NurseApi2.deleteActivity(activityId, simpleCallBack);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * The reply data reaches view.onActivityLoaded through activityCallBack, with showLoading and
     * hideLoading around the request.
     */
    public void loadActivity(String activityId) {
        try {
            NurseApi2.getActivityById(activityId, activityCallBack);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * NewPlayModifyReq receives place before content, the reverse of this method's parameter
     * order, plus the current user's id from UserManager. The reply goes through playCallBack.
     */
    public void modifyPlay(String activityId, String beginTime, String deadline, String content, String place, List<String> addUsers, List<String> removeUsers, String tpyeCode, String tag, String initiator, String limit, String description) {
        try {
            NurseApi2.updateInsActivity(new NewPlayModifyReq(activityId, UserManager.getInstance().getUserId(), beginTime, deadline, place, content, tpyeCode, tag, initiator, limit, description).toString(), playCallBack);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * NewPlayReq also takes place before content. The request is sent with simpleCallBack, so a
     * 1000 reply ends in a toast, onSessionExpired and onRequestDone.
     */
    public void createPlay(String beginTime, String deadline, String content, String place, ArrayList<String> users, String tpyeCode, String tag, String initiator, List<String> user, List<String> tmp) {
        try {
            playCallBack.setMode(0);
			NurseApi2.SaveinsActivity(new NewPlayReq(beginTime, deadline, place, content, users, tpyeCode, tag, initiator, user, tmp).toString(), simpleCallBack);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * type and statusCode are stored on the shared stateCallBack before sending, and its onSuccess
     * passes them to view.onActivitySaved. Two calls in flight share that instance. Calling with
     * type 3 and code "2", then with type 5 and code "1" before the first reply, makes both
     * replies report 5 and "1".
     */
    public void updateUserState(String activityId, String userId, String statusCode, int type) {
        try {
			stateCallBack.setIndex(type);
            stateCallBack.setName(statusCode);
			NurseApi2.changeActivityUserStatus(new NewPlayUserStateReq(activityId, userId, statusCode).toString(), stateCallBack);
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Shared by requestData, loadPlay and createPlay. It calls onNetworkError before
     * BaseCallBack's onStart. onFinish clears requestThread and calls onSessionExpired. On 1000 it
     * shows a toast, then calls onSessionExpired and onRequestDone in that order.
     */
    public class SimpleCallBack extends BaseCallBack<BaseRsp> {

        public SimpleCallBack(Class clazz) {super(clazz);}

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            try {view.onNetworkError();} catch (Exception e) {e.printStackTrace();}
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            requestThread = null;
            try {view.onSessionExpired();} catch (Exception e) {e.printStackTrace();}
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null) {
                if (response.body().getResult() == 1000) {
                    try {view.showToast(response.body().getMessage());} catch (Exception e) {e.printStackTrace();}
                    try {view.onSessionExpired();} catch (Exception e) {e.printStackTrace();}
                    try {view.onRequestDone();} catch (Exception e) {e.printStackTrace();}
                } else if (response != null && response.body() != null) {
                	try {view.showToast(response.body().getMessage());} catch (Exception e) {e.printStackTrace();}
                }
            }
        } 
    } 

	/**
	 * Used by modifyPlay; its start, finish and reply handling match SimpleCallBack call for call.
	 */
	public class PlayCallBack extends BaseCallBack<BaseRsp> {
		private int mode = 0;
		public PlayCallBack(Class clazz) {super(clazz);}
		public void setMode(int mode) {
			this.mode = mode;
		}
		@Override
		public void onStart(Request<BaseRsp, ? extends Request> request) {
			try {view.onNetworkError();} catch (Exception e) {e.printStackTrace();}
			super.onStart(request);
		}
		@Override
		public void onFinish() {
			super.onFinish();
			requestThread = null;
			try {view.onSessionExpired();} catch (Exception e) {e.printStackTrace();}
		}
		@Override
		public void onSuccess(Response<BaseRsp> response) {
			if (response != null && response.body() != null) {
				if (response.body().getResult() == 1000) {
					try {view.showToast(response.body().getMessage());} catch (Exception e) {e.printStackTrace();}
					try {view.onSessionExpired();} catch (Exception e) {e.printStackTrace();}
					try {view.onRequestDone();} catch (Exception e) {e.printStackTrace();}
				} else if (response != null && response.body() != null) {
					try {view.showToast(response.body().getMessage());} catch (Exception e) {e.printStackTrace();}
				}
			}
		}
	}

	/**
	 * Same start and finish calls as SimpleCallBack. On 1000 it ends with
	 * view.onActivitySaved(index, name) instead of onRequestDone, passing the type and status code
	 * recorded by updateUserState.
	 */
	public class PlayStateCallBack extends BaseCallBack<BaseRsp> {
		private int index;
		private String name;
		public PlayStateCallBack(Class clazz) {super(clazz);}
		public void setIndex(int type) {
			this.index= type;
		}
		public void setName(String name) {
			this.name= name;
		}
		@Override
		public void onStart(Request<BaseRsp, ? extends Request> request) {
			try {view.onNetworkError();} catch (Exception e) {e.printStackTrace();}
			super.onStart(request);
		}
		@Override
		public void onFinish() {
			super.onFinish();
			requestThread = null;
			try {view.onSessionExpired();} catch (Exception e) {e.printStackTrace();}
		}
		@Override
		public void onSuccess(Response<BaseRsp> response) {
			if (response != null && response.body() != null) {
				if (response.body().getResult() == 1000) {
					try {view.showToast(response.body().getMessage());} catch (Exception e) {e.printStackTrace();}
					try {view.onSessionExpired();} catch (Exception e) {e.printStackTrace();}
					try {view.onActivitySaved(index, name);} catch (Exception e) {e.printStackTrace();}
				} else if (response != null && response.body() != null) {
					try {view.showToast(response.body().getMessage());} catch (Exception e) {e.printStackTrace();}
				}
			}
		}
	}

    /**
     * Brackets its request with showLoading and hideLoading. On 1000 it hands the reply data to
     * onActivityTypesLoaded; other results go to showMessage.
     */
    public class EventTypesCallBack extends BaseCallBack<GetAllEventTypesRsp> {

        public EventTypesCallBack(Class clazz) {super(clazz);}

        @Override
        public void onStart(Request<GetAllEventTypesRsp, ? extends Request> request) {
            try {view.showLoading();} catch (Exception e) {e.printStackTrace();}
            super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {view.hideLoading();} catch (Exception e) {e.printStackTrace();}
        }

        @Override
        public void onSuccess(Response<GetAllEventTypesRsp> response) {
            if (response != null && response.body() != null) {
                if (response.body().getResult() == 1000) {
                    try {view.onActivityTypesLoaded(response.body().getData());} catch (Exception e) {e.printStackTrace();}
                } else if (response != null && response.body() != null) {
                	try {view.showMessage(response.body().getMessage());} catch (Exception e) {e.printStackTrace();}
                }
            }
        }
    }

    /**
     * Used by loadActivity. A null response or body leaves the view with only the hideLoading from
     * onFinish, and other results go to showMessage.
     */
    public class ActivityCallBack extends BaseCallBack<GetActivityByIdRsp> {

        public ActivityCallBack(Class clazz) {super(clazz);}

        @Override
        public void onStart(Request<GetActivityByIdRsp, ? extends Request> request) {
			try {view.showLoading();} catch (Exception e) {e.printStackTrace();}
			super.onStart(request);
        }

        @Override
        public void onFinish() {
            super.onFinish();
			try {view.hideLoading();} catch (Exception e) {e.printStackTrace();}
        }

        @Override
        public void onSuccess(Response<GetActivityByIdRsp> response) {
            if (response != null && response.body() != null) {
                if (response.body().getResult() == 1000) {
                    try {view.onActivityLoaded(response.body().getData());} catch (Exception e) {e.printStackTrace();}
                } else if (response != null && response.body() != null) {
                	try {view.showMessage(response.body().getMessage());} catch (Exception e) {e.printStackTrace();}
                }
            }
        } 
    } 
}
