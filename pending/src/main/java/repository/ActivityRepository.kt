package repository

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
import com.ellelor.chronos.patient.module_business.model.activities.MessageNumModel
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

import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import app.http.ApiOperator
import api.ApiRegistry
import app.network.api.ApiClient

/**
 * Stateless singleton. Each method forwards its arguments unchanged to one endpoint and wraps the
 * call with ApiOperator.commonApiOperate, so nothing is validated, cached or retried here. Most
 * calls go through ApiRegistry.getApiActivities(); the few that use another client are marked
 * below.
 */
object ActivityRepository {
    // Sends the given string as a JSON request body
    fun checkIn(value: String): Observable<CheckInModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().checkIn(RequestBody.create(MediaType.d("application/json"), value)))

    /**
     * Returns the same FollowReturn type as unfollowMember, so callers must track which action
     * produced a result.
     */
    fun followMember(member_id: String): Observable<FollowReturn> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().followMember(member_id))

    /**
     * The body is nullable here and is passed on as null when absent. The same holds for
     * likeTopic, likeComment, searchTopics and fetchTopicList; every other body parameter is
     * non-null.
     */
    fun postComment(body: RequestBody?): Observable<AllCommentModel.RecordsBean.CommentModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().postComment(body))

    fun likeTopic(body: RequestBody?): Observable<CommentLikeReturnModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().likeTopic(body))

    fun likeComment(body: RequestBody?): Observable<CommentLikeReturnModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().likeComment(body))

    fun unfollowMember(member_id: String): Observable<FollowReturn> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().unfollowMember(member_id))

    fun publishTopic(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().publishTopic(body))

    fun reportTopic(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().reportTopic(body))

    /**
     * Goes through getApiRefactored(), not getApiActivities(), so changes to the activities
     * interface do not reach this upload. The list of parts is passed as given, and one call
     * yields one list of strings.
     */
    fun uploadImages(catalog: RequestBody, images: ArrayList<MultipartBody.Part>): Observable<List<String>> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiRefactored().uploadImages(catalog, images))

    fun shareTopic(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().shareTopic(body))

    fun searchTopics(body: RequestBody?): Observable<TopicListModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().searchTopics(body))

    fun editTopic(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().editTopic(body))

    fun joinActivity(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().joinActivity(body))

    fun submitActivity(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().submitActivity(body))

    /**
     * Uses ApiClient.getApiClient() rather than the activities registry, so it follows that
     * client's configuration.
     */
    fun updateUserInfo(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiClient.getApiClient().updateUserInfo(body))

    fun updateNickName(body: RequestBody): Observable<NickNameModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().updateNickName(body))

    fun updateProfile(body: RequestBody): Observable<ProfileModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().updateProfile(body))

    fun updateBgImage(body: RequestBody): Observable<UpdateBgImageReturn> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().updateBgImage(body))

    fun addCollection(body: RequestBody): Observable<CollectionReturnModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().addCollection(body))

    fun sendInvitation(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().sendInvitation(body))

    fun cancelCollection(body: RequestBody): Observable<CollectionReturnModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().cancelCollection(body))

    /**
     * Both ids are Strings, so swapping topic_id and comment_id still compiles. Keep the topic
     * first to match the endpoint's parameter order.
     */
    fun deleteComment(topic_id: String, comment_id: String): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().deleteComment(topic_id, comment_id))

    /**
     * Takes only the topic id in the path, whereas likeTopic sends a request body. The like and
     * its cancel therefore do not share an argument shape.
     */
    fun cancelTopicLike(topic_id: String): Observable<CommentLikeReturnModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().cancelTopicLike(topic_id))

    fun cancelCommentLike(comment_id: String): Observable<CommentLikeReturnModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().cancelCommentLike(comment_id))

    fun deleteTopic(topic_id: String): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().deleteTopic(topic_id))

    fun fetchTopicList(body: RequestBody?): Observable<TopicListModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getTopicList(body))

    fun fetchActivityDetail(activity_id: String): Observable<ActicityDetailModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getActivityDetail(activity_id))

    fun fetchAllActivities(page: Int, page_size: Int, state: String): Observable<AllActivitiesModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getAllActivities(page, page_size, state))

    fun fetchAllComments(topic_id: String, page: Int, page_size: Int): Observable<AllCommentModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getAllComments(topic_id, page, page_size))

    /**
     * member_id and cursor_id are both Strings and are forwarded by position, so a swap compiles
     * silently. The cursor is sent together with page and page_size, not instead of them.
     * fetchFans, fetchMyCollections and fetchPeopleSay follow the same order.
     */
    fun fetchFollows(member_id: String, cursor_id: String, page: Int, page_size: Int): Observable<FollowsAndFansListModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getFollows(member_id, cursor_id, page, page_size))

    fun fetchFans(member_id: String, cursor_id: String, page: Int, page_size: Int): Observable<FollowsAndFansListModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getFans(member_id, cursor_id, page, page_size))

    fun fetchAllHeads(activity_id: String): Observable<HeadsAllModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getAllHeads(activity_id))

    fun fetchHomePageActions(member_id: String, topic_id: String, page: Int, page_size: Int): Observable<HomePageActionModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getHomePageActions(member_id, topic_id, page, page_size))

    fun fetchPersonalHomePage(member_id: String): Observable<PersonalHomePageModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getPersonalHomePage(member_id))

    fun fetchInviteHeadPhotos(activity_id: String): Observable<InviteHeadPhotosmodel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getInviteHeadPhotos(activity_id))

    /**
     * Uses ApiClient.getMessageApi() instead of the activities registry. It takes no arguments, so
     * each call issues the same request.
     */
    fun fetchMessageNum(): Observable<MessageNumModel> =
        ApiOperator.commonApiOperate(ApiClient.getMessageApi().getMessageNum())

    fun fetchMyActivities(): Observable<ArrayList<MyActivitiesModel>> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getMyActivities())

    fun fetchMyCollections(cursor_id: String, page: Int, page_size: Int): Observable<MyCollectionsList> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getMyCollections(cursor_id, page, page_size))

    fun fetchPeopleSay(activity_id: String, cursor_id: String, page: Int, page_size: Int): Observable<PeopleSayModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getPeopleSay(activity_id, cursor_id, page, page_size))

    fun fetchSocialInfo(): Observable<SocialInfoModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getSocialInfo())

    fun fetchTags(): Observable<TagsModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getTags())

    fun fetchTopicComments(topic_id: String): Observable<ArrayList<AllCommentModel.RecordsBean.CommentModel>> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getTopicComments(topic_id))

    fun fetchTopicListById(topic_id: String): Observable<TopicListModel> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getTopicListById(topic_id))

    /**
     * Calls getTopicResponse, while fetchTopic below calls getTopic. Both take a topic id, a page
     * and a size and return TopicResponse, so the compiler cannot catch a call made to the wrong
     * one.
     */
    fun fetchTopicResponse(topic_id: String, page: Int, page_size: Int): Observable<TopicResponse> =
        ApiOperator.commonApiOperate(ApiRegistry.getApiActivities().getTopicResponse(topic_id, page, page_size))

    fun fetchTopic(
        topic_id: String,
        topic_page: Int,
        topic_size: Int
    ): Observable<TopicResponse> =
        ApiOperator.commonApiOperate(
            ApiRegistry.getApiActivities().getTopic(
                topic_id,
                topic_page,
                topic_size
            )
        )

    /**
     * Returns a raw ArrayList of HeadPhotosModel, unlike fetchAllHeads and fetchInviteHeadPhotos,
     * which return wrapper models for the same activity id.
     */
    fun fetchHeadPhotos(
        activity_id: String
    ): Observable<ArrayList<HeadPhotosModel>> =
        ApiOperator.commonApiOperate(
            ApiRegistry.getApiActivities().getHeadPhotos(
                activity_id
            )
        )

    /**
     * Starts the video flow from a topic id. fetchVideoFlowByCursor takes the same argument shape
     * and returns the same model, but it calls a different endpoint keyed by a cursor.
     */
    fun fetchTopicVideoFlow(
        first_topic_id: String,
        videoFlow_page: Int,
        videoFlow_size: Int
    ): Observable<VideoFlowPageModel> =
        ApiOperator.commonApiOperate(
            ApiRegistry.getApiActivities().getTopicVideoFlow(
                first_topic_id,
                videoFlow_page,
                videoFlow_size
            )
        )

    fun fetchVideoFlowByCursor(
        cursor_id: String,
        cursor_page: Int,
        cursor_size: Int
    ): Observable<VideoFlowPageModel> =
        ApiOperator.commonApiOperate(
            ApiRegistry.getApiActivities().getVideoFlowByCursor(
                cursor_id,
                cursor_page,
                cursor_size
            )
        )
}
