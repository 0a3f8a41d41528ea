/*
 * Declares the Retrofit endpoints for activities, topics, comments, likes, follows, collections
 * and profile edits, each answering with an RxJava Observable of a BaseResponse around the typed
 * payload. The interface holds no state; ApiRegistry builds its proxy against the social base URL.
 * Every path here lacks a leading slash, so it is appended to that base URL's path. Paged lists
 * take page and page_size, and some add a cursor_id or topic_id anchor beside them. Writes send a
 * caller-built RequestBody, while ids for single resources go into the path.
 */
package api

import com.ellelor.chronos.patient.module_business.http.BaseResponse
import com.ellelor.chronos.patient.module_business.model.activities.ActicityDetailModel
import com.ellelor.chronos.patient.module_business.model.activities.AllActivitiesModel
import com.ellelor.chronos.patient.module_business.model.activities.AllCommentModel
import com.ellelor.chronos.patient.module_business.model.activities.CheckInModel
import com.ellelor.chronos.patient.module_business.model.activities.CollectionReturnModel
import com.ellelor.chronos.patient.module_business.model.activities.CommentLikeReturnModel
import com.ellelor.chronos.patient.module_business.model.activities.FollowReturn
import com.ellelor.chronos.patient.module_business.model.activities.FollowsAndFansListModel
import com.ellelor.chronos.patient.module_business.model.activities.HeadPhotosModel
import com.ellelor.chronos.patient.module_business.model.activities.HeadsAllModel
import com.ellelor.chronos.patient.module_business.model.activities.HomePageActionModel
import com.ellelor.chronos.patient.module_business.model.activities.InviteHeadPhotosmodel
import com.ellelor.chronos.patient.module_business.model.activities.MyActivitiesModel
import com.ellelor.chronos.patient.module_business.model.activities.MyCollectionsList
import com.ellelor.chronos.patient.module_business.model.activities.NickNameModel
import com.ellelor.chronos.patient.module_business.model.activities.PeopleSayModel
import com.ellelor.chronos.patient.module_business.model.activities.PersonalHomePageModel
import com.ellelor.chronos.patient.module_business.model.activities.ProfileModel
import com.ellelor.chronos.patient.module_business.model.activities.SocialInfoModel
import com.ellelor.chronos.patient.module_business.model.activities.TagsModel
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel
import com.ellelor.chronos.patient.module_business.model.activities.TopicResponse
import com.ellelor.chronos.patient.module_business.model.activities.UpdateBgImageReturn
import com.ellelor.chronos.patient.module_business.model.activities.VideoFlowPageModel
import io.reactivex.Observable
import okhttp3.RequestBody
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calling a method sends nothing yet: the Retrofit proxy returns a cold Observable, and the HTTP
 * request runs when it is subscribed, once per subscriber.
 */
interface ActivitiesApi {//我的活动
    /**
     * No page or filter parameters, so the whole list comes back in one ArrayList rather than in a
     * paged model.
     */
    @GET("activity/patient_activities")
    fun getPatientActivities(): Observable<BaseResponse<ArrayList<MyActivitiesModel>>>

    //活动大厅
    @GET("activity/list")
    fun getActivityList(@Query("page") page: Int, @Query("page_size") pageSize: Int, @Query("state") state: String): Observable<BaseResponse<AllActivitiesModel>>

    //activity detail
    @GET("activity/detail/{activity_id}")
    fun getActivityDetail(@Path("activity_id") activityId: String): Observable<BaseResponse<ActicityDetailModel>>

    //activity invite
    @POST("invite")
    fun sendInvite(@Body body: RequestBody): Observable<BaseResponse<String>>

    //加入活动
    @POST("activity/join")
    fun joinActivity(@Body body: RequestBody): Observable<BaseResponse<String>>

    //delete
    @DELETE("topic/{topic_id}")
    fun deleteTopic(@Path("topic_id") topicId: String): Observable<BaseResponse<String>>

    //all tags
    @GET("activity/tags")
    fun getActivityTags(): Observable<BaseResponse<TagsModel>>

    //publish topic
    @POST("topic/publish")
    fun publishTopic(@Body body: RequestBody?): Observable<BaseResponse<TopicListModel>>

    //update topic
    @PUT("topic")
    fun updateTopic(@Body body: RequestBody?): Observable<BaseResponse<TopicListModel>>

    //invite list
    @GET("invite/list")
    fun getInviteHeadPhotos(@Query("activity_id") activityId: String): Observable<BaseResponse<InviteHeadPhotosmodel>>

    //personal home page
    @GET("homepage/{member_id}")
    fun getPersonalHomePage(@Path("member_id") memberId: String): Observable<BaseResponse<PersonalHomePageModel>>

    //获取个人主页活动列表
    @GET("homepage/{member_id}/action")
    fun getHomePageActions(@Path("member_id") memberId: String,
                           @Query("topic_id") topicId: String,
                           @Query("page") page: Int,
                           @Query("page_size") pageSize: Int): Observable<BaseResponse<HomePageActionModel>>

    //活动相关的图片（伙伴头像）
    @GET("activity/companions")
    fun getActivityCompanions(@Query("activity_id") activityId: String): Observable<BaseResponse<HeadsAllModel>>

    //get topic comments
    @GET("topic/{topic_id}/comment")
    fun getTopicComments(@Path("topic_id") topicId: String): Observable<BaseResponse<ArrayList<AllCommentModel.RecordsBean.CommentModel>>>

    //topic detail
    @GET("topic/{topic_id}")
    fun getTopicDetail(@Path("topic_id") topicId: String): Observable<BaseResponse<TopicListModel>>

    //notice topic view history
    @POST("topic/view_history")
    fun addTopicViewHistory(@Body body: RequestBody): Observable<BaseResponse<String>>

    //get followed topic list
    @GET("topic/follow/list")
    fun getFollowedTopics(@Query("topic_id") topicId: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Observable<BaseResponse<TopicResponse>>

    //今日打卡接口
    @POST("glucose/info")
    fun submitCheckIn(@Body body: RequestBody?): Observable<BaseResponse<CheckInModel>>

    //关注列表
    @GET("friendships/{member_id}/follows")
    fun getFollows(@Path("member_id") memberId: String, @Query("cursor_id") cursorId: String,
                   @Query("page") page: Int, @Query("page_size") pageSize: Int): Observable<BaseResponse<FollowsAndFansListModel>>

    //粉丝列表
    @GET("friendships/{member_id}/fans")
    fun getFans(@Path("member_id") memberId: String,
                @Query("cursor_id") cursorId: String,
                @Query("page") page: Int, @Query("page_size") pageSize: Int): Observable<BaseResponse<FollowsAndFansListModel>>

    //follow somebody
    @POST("friendships/{member_id}/create")
    fun followUser(@Path("member_id") memberId: String): Observable<BaseResponse<FollowReturn>>

    //取消关注
    @POST("friendships/{member_id}/destroy")
    fun unfollowUser(@Path("member_id") memberId: String): Observable<BaseResponse<FollowReturn>>

    //获取大家都在说的活动
    @GET("topic/list/people_say/{activity_id}")
    fun getPeopleSay(@Path("activity_id") activityId: String,
                     @Query("cursor_id") cursorId: String,
                     @Query("page") page: Int,
                     @Query("page_size") pageSize: Int): Observable<BaseResponse<PeopleSayModel>>

    /**
     * Uses the same topic_id, page and page_size queries as getFollowedTopics and parses into the
     * same TopicResponse, so both feeds share one payload type.
     */
    @GET("topic/recommend/list")
    fun getRecommendedTopics(@Query("topic_id") topicId: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Observable<BaseResponse<TopicResponse>>

    //视频列表
    @GET("topic/video/list")
    fun getVideoFlowByFirstTopic(@Query("first_topic_id") topicID: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Observable<BaseResponse<VideoFlowPageModel>>

    /**
     * Shares the topic/video/list path with getVideoFlowByFirstTopic; the two requests differ only
     * in the query key, cursor_id here against first_topic_id there.
     */
    @GET("topic/video/list")
    fun getVideoFlowByCursor(@Query("cursor_id") cursorId: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Observable<BaseResponse<VideoFlowPageModel>>

    /**
     * Body-only POST whose typed payload is a plain String.
     */
    @POST("topic/video/view_history")
    fun addVideoViewHistory(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Paged comments of one topic, wrapped in AllCommentModel, unlike getTopicComments, which
     * returns the bare CommentModel list with no paging parameters.
     */
    @GET("comment/list/{topic_id}")
    fun getCommentList(@Path("topic_id") topicId: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Observable<BaseResponse<AllCommentModel>>

    /**
     * Answers with a single CommentModel, the same nested type as the elements of
     * getTopicComments, so the new comment fits a list already loaded from there.
     */
    @POST("comment/publish")
    fun publishComment(@Body publishTopicRequest: RequestBody?): Observable<BaseResponse<AllCommentModel.RecordsBean.CommentModel>>

    //同意参与
    @POST("participate/agree")
    fun agreeParticipation(@Body body: RequestBody): Observable<BaseResponse<String>>

    //拒绝参与
    @PUT("participate/disagree")
    fun disagreeParticipation(@Body body: RequestBody): Observable<BaseResponse<String>>

    //活动催促
    @POST("activity/urges")
    fun urgeActivity(@Body urgeActivityRequest: RequestBody): Observable<BaseResponse<String>>

    //活动催促记录
    @GET("activity/urges_list")
    fun getUrgeList(@Query("activity_id") activityId: String): Observable<BaseResponse<ArrayList<HeadPhotosModel>>>

    /**
     * Replaces profile data with a PUT; the body format is left to the caller, and the reply is
     * read as ProfileModel.
     */
    @PUT("info/profile")
    fun updateProfile(@Body updateProfileRequest: RequestBody): Observable<BaseResponse<ProfileModel>>

    /**
     * Nickname changes go to their own info/nickname path, apart from updateProfile, and come back
     * as NickNameModel.
     */
    @PUT("info/nickname")
    fun updateNickname(@Body updateNicknameRequest: RequestBody): Observable<BaseResponse<NickNameModel>>

    @PUT("homepage/upload")
    fun uploadHomeBackground(@Body updateBgImageRequest: RequestBody): Observable<BaseResponse<UpdateBgImageReturn>>

    /**
     * No parameters; the path names no member, unlike homepage/{member_id}.
     */
    @GET("my/social_info")
    fun getSocialInfo(): Observable<BaseResponse<SocialInfoModel>>

    /**
     * Liking sends the target in a POST body, while unlikeTopic removes it by topic id in the
     * path; both return CommentLikeReturnModel.
     */
    @POST("user/topic/like")
    fun likeTopic(@Body likeTopicRequest: RequestBody?): Observable<BaseResponse<CommentLikeReturnModel>>

    /**
     * Undoes likeTopic with a DELETE under the same user/topic/like base, the topic id added as a
     * path segment that Retrofit URL-encodes.
     */
    @DELETE("user/topic/like/{topic_id}")
    fun unlikeTopic(@Path("topic_id") topicId: String): Observable<BaseResponse<CommentLikeReturnModel>>

    /**
     * Mirrors likeTopic for comments: a POST body to like, a DELETE with the id in the path to
     * unlike, and the same CommentLikeReturnModel reply.
     */
    @POST("user/comment/like")
    fun likeComment(@Body likeTopicRequest: RequestBody?): Observable<BaseResponse<CommentLikeReturnModel>>

    /**
     * The comment id alone names the like to remove; no topic id is sent, unlike deleteComment.
     */
    @DELETE("user/comment/like/{comment_id}")
    fun unlikeComment(@Path("comment_id") commentId: String): Observable<BaseResponse<CommentLikeReturnModel>>

    /**
     * Argument order matters: the first String fills {topic_id} and the second {comment_id}, so
     * swapped ids still compile but address the wrong resource.
     */
    @DELETE("comment/{topic_id}/{comment_id}")
    fun deleteComment(@Path("topic_id") topicId: String, @Path("comment_id") commentId: String): Observable<BaseResponse<String>>

    /**
     * Cursor-and-page listing of saved items; cursor_id travels with page and page_size on every
     * call.
     */
    @GET("my/collection/list")
    fun getMyCollections(@Query("cursor_id") cursorId: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Observable<BaseResponse<MyCollectionsList>>

    /**
     * Add and update share the my/collection path and the CollectionReturnModel reply; only the
     * HTTP method, POST here and PUT in updateCollection, tells them apart.
     */
    @POST("my/collection")
    fun addCollection(@Body addAndUpdateCollectionRequest: RequestBody): Observable<BaseResponse<CollectionReturnModel>>

    @PUT("my/collection")
    fun updateCollection(@Body addAndUpdateCollectionRequest: RequestBody): Observable<BaseResponse<CollectionReturnModel>>




    // Calls of ActivityRepository that the interface lacked (paths beside their kin above).
    @POST("topic/list")
    fun getTopicList(@Body body: RequestBody?): Observable<BaseResponse<TopicListModel>>

    /**
     * Search sends its criteria in a POST body and reuses TopicListModel, the same payload as
     * getTopicList and getTopicDetail.
     */
    @POST("topic/search")
    fun searchTopics(@Body body: RequestBody?): Observable<BaseResponse<TopicListModel>>

    /**
     * Report, share and submit below are body-only POSTs whose reply data is a plain String.
     */
    @POST("topic/report")
    fun reportTopic(@Body body: RequestBody): Observable<BaseResponse<String>>

    @POST("topic/share")
    fun shareTopic(@Body body: RequestBody): Observable<BaseResponse<String>>

    /**
     * Posts to activity/submit, a different path from activity/join used by joinActivity.
     */
    @POST("activity/submit")
    fun submitActivity(@Body body: RequestBody): Observable<BaseResponse<String>>
}
