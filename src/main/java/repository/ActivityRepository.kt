/*
 * Gives callers a single place to reach the activity, topic, comment, follow, collection, profile
 * and message endpoints, each returned as an RxJava Observable of a response model. A caller
 * builds any RequestBody or multipart parts itself and calls one method. It receives the
 * Observable that ApiOperator.commonApiOperate produces from that endpoint's Observable. Only
 * checkIn builds its own body, from a string. Three methods reach a client other than
 * ApiRegistry.apiActivities: uploadImages, updateUserInfo and fetchMessageCount.
 */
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import app.http.ApiOperator
import api.ApiRegistry
import app.network.api.ApiClient

/**
 * Stateless singleton. Each method forwards its arguments unchanged to one endpoint and wraps the
 * call with ApiOperator.commonApiOperate, so nothing is validated, cached or retried here. Most
 * calls go through ApiRegistry.apiActivities; the few that use another client are marked
 * below.
 */
object ActivityRepository {
    // Sends the given string as a JSON request body
    fun checkIn(value: String): Observable<CheckInModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.submitCheckIn(value.toRequestBody("application/json".toMediaTypeOrNull())))

    /**
     * member_id goes to followUser as given. The object keeps no follow state, so the caller
     * chooses between this and unfollowMember. Both emit a FollowReturn.
     */
    fun followMember(member_id: String): Observable<FollowReturn> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.followUser(member_id))

    /**
     * body is declared nullable and is passed on as is, null included. The emitted item is a
     * single CommentModel, the same type nested inside the AllCommentModel pages from
     * fetchAllComments.
     */
    fun postComment(body: RequestBody?): Observable<AllCommentModel.RecordsBean.CommentModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.publishComment(body))

    /**
     * The like takes a nullable body, but its undo, cancelTopicLike, takes only a topic_id string.
     */
    fun likeTopic(body: RequestBody?): Observable<CommentLikeReturnModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.likeTopic(body))

    /**
     * Counterpart of cancelCommentLike. Both emit CommentLikeReturnModel, so one handler can serve
     * like and unlike results.
     */
    fun likeComment(body: RequestBody?): Observable<CommentLikeReturnModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.likeComment(body))

    /**
     * Mirror of followMember, sent to unfollowUser instead of followUser.
     */
    fun unfollowMember(member_id: String): Observable<FollowReturn> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.unfollowUser(member_id))

    /**
     * publishTopic, editTopic, searchTopics, fetchTopicList and fetchTopicListById all emit
     * TopicListModel.
     */
    fun publishTopic(body: RequestBody): Observable<TopicListModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.publishTopic(body))

    /**
     * Emits a plain String rather than a model. shareTopic, joinActivity, submitActivity,
     * updateUserInfo, sendInvitation, deleteComment and deleteTopic do the same.
     */
    fun reportTopic(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.reportTopic(body))

    /**
     * Goes through ApiRegistry.apiRefactored.uploadFiles, not apiActivities. catalog travels as
     * its own part beside images, and the ArrayList of parts is handed over unchanged, empty or
     * not.
     */
    fun uploadImages(catalog: RequestBody, images: ArrayList<MultipartBody.Part>): Observable<List<String>> =
        ApiOperator.commonApiOperate(ApiRegistry.apiRefactored.uploadFiles(catalog, images))

    fun shareTopic(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.shareTopic(body))

    /**
     * Nullable body, like fetchTopicList, but sent to the searchTopics endpoint.
     */
    fun searchTopics(body: RequestBody?): Observable<TopicListModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.searchTopics(body))

    /**
     * Named editTopic but calls updateTopic.
     */
    fun editTopic(body: RequestBody): Observable<TopicListModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.updateTopic(body))

    /**
     * joinActivity and submitActivity share a signature and differ only in the endpoint they call.
     */
    fun joinActivity(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.joinActivity(body))

    fun submitActivity(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.submitActivity(body))

    /**
     * Uses ApiClient.getApiClient() instead of ApiRegistry, so a change to apiActivities does not
     * reach this call. updateNickName and updateProfile below still use apiActivities.
     */
    fun updateUserInfo(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiClient.getApiClient().updateUserInfo(body))

    fun updateNickName(body: RequestBody): Observable<NickNameModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.updateNickname(body))

    fun updateProfile(body: RequestBody): Observable<ProfileModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.updateProfile(body))

    /**
     * Sends the background as a RequestBody to uploadHomeBackground, not as multipart parts like
     * uploadImages.
     */
    fun updateBgImage(body: RequestBody): Observable<UpdateBgImageReturn> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.uploadHomeBackground(body))

    fun addCollection(body: RequestBody): Observable<CollectionReturnModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.addCollection(body))

    fun sendInvitation(body: RequestBody): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.sendInvite(body))

    /**
     * Cancelling is sent to updateCollection with the caller's body. It emits the same
     * CollectionReturnModel as addCollection.
     */
    fun cancelCollection(body: RequestBody): Observable<CollectionReturnModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.updateCollection(body))

    /**
     * Both ids are plain Strings, topic_id first, so swapping the arguments still compiles but
     * sends them in the wrong places.
     */
    fun deleteComment(topic_id: String, comment_id: String): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.deleteComment(topic_id, comment_id))

    /**
     * Takes only the topic id, unlike likeTopic, which takes a body.
     */
    fun cancelTopicLike(topic_id: String): Observable<CommentLikeReturnModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.unlikeTopic(topic_id))

    /**
     * Takes only the comment id, unlike likeComment, which takes a body.
     */
    fun cancelCommentLike(comment_id: String): Observable<CommentLikeReturnModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.unlikeComment(comment_id))

    fun deleteTopic(topic_id: String): Observable<String> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.deleteTopic(topic_id))

    /**
     * body may be null and is forwarded as null to getTopicList.
     */
    fun fetchTopicList(body: RequestBody?): Observable<TopicListModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getTopicList(body))

    fun fetchActivityDetail(activity_id: String): Observable<ActicityDetailModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getActivityDetail(activity_id))

    /**
     * page, page_size and state reach getActivityList exactly as given. There is no bounds check,
     * so zero or negative paging values pass through.
     */
    fun fetchAllActivities(page: Int, page_size: Int, state: String): Observable<AllActivitiesModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getActivityList(page, page_size, state))

    /**
     * topic_id comes first, then page and page_size, matching getCommentList's order.
     */
    fun fetchAllComments(topic_id: String, page: Int, page_size: Int): Observable<AllCommentModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getCommentList(topic_id, page, page_size))

    /**
     * The caller supplies both cursor_id and page/page_size for each request. Neither is derived
     * from the other here.
     */
    fun fetchFollows(member_id: String, cursor_id: String, page: Int, page_size: Int): Observable<FollowsAndFansListModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getFollows(member_id, cursor_id, page, page_size))

    /**
     * Same argument order as fetchFollows, sent to getFans.
     */
    fun fetchFans(member_id: String, cursor_id: String, page: Int, page_size: Int): Observable<FollowsAndFansListModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getFans(member_id, cursor_id, page, page_size))

    /**
     * Reads getActivityCompanions. fetchInviteHeadPhotos and fetchHeadPhotos read other endpoints
     * for the same activity_id.
     */
    fun fetchAllHeads(activity_id: String): Observable<HeadsAllModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getActivityCompanions(activity_id))

    /**
     * topic_id sits between member_id and the paging values, matching getHomePageActions.
     */
    fun fetchHomePageActions(member_id: String, topic_id: String, page: Int, page_size: Int): Observable<HomePageActionModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getHomePageActions(member_id, topic_id, page, page_size))

    fun fetchPersonalHomePage(member_id: String): Observable<PersonalHomePageModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getPersonalHomePage(member_id))

    fun fetchInviteHeadPhotos(activity_id: String): Observable<InviteHeadPhotosmodel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getInviteHeadPhotos(activity_id))

    /**
     * Uses ApiClient.getMessageApi(), the third separate client in this object, and takes no
     * arguments.
     */
    fun fetchMessageCount(): Observable<MessageNumModel> =
        ApiOperator.commonApiOperate(ApiClient.getMessageApi().getUnreadMessageCount())

    /**
     * Emits a bare ArrayList rather than a wrapper model, as fetchTopicComments and
     * fetchHeadPhotos do.
     */
    fun fetchMyActivities(): Observable<ArrayList<MyActivitiesModel>> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getPatientActivities())

    /**
     * Takes no member id, only the cursor and paging values.
     */
    fun fetchMyCollections(cursor_id: String, page: Int, page_size: Int): Observable<MyCollectionsList> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getMyCollections(cursor_id, page, page_size))

    /**
     * Same cursor-plus-page argument shape as fetchFollows, keyed by activity_id.
     */
    fun fetchPeopleSay(activity_id: String, cursor_id: String, page: Int, page_size: Int): Observable<PeopleSayModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getPeopleSay(activity_id, cursor_id, page, page_size))

    /**
     * No arguments. The endpoint alone decides whose social info comes back.
     */
    fun fetchSocialInfo(): Observable<SocialInfoModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getSocialInfo())

    fun fetchTags(): Observable<TagsModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getActivityTags())

    /**
     * Unpaged: only topic_id is sent, unlike fetchAllComments, which adds page and page_size.
     */
    fun fetchTopicComments(topic_id: String): Observable<ArrayList<AllCommentModel.RecordsBean.CommentModel>> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getTopicComments(topic_id))

    /**
     * Despite the name, it calls getTopicDetail and emits TopicListModel.
     */
    fun fetchTopicListById(topic_id: String): Observable<TopicListModel> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getTopicDetail(topic_id))

    /**
     * Calls getRecommendedTopics. fetchTopic below has the same argument types but calls
     * getFollowedTopics.
     */
    fun fetchTopicResponse(topic_id: String, page: Int, page_size: Int): Observable<TopicResponse> =
        ApiOperator.commonApiOperate(ApiRegistry.apiActivities.getRecommendedTopics(topic_id, page, page_size))

    /**
     * Same shape as fetchTopicResponse, sent to getFollowedTopics.
     */
    fun fetchTopic(
        topic_id: String,
        topic_page: Int,
        topic_size: Int
    ): Observable<TopicResponse> =
        ApiOperator.commonApiOperate(
            ApiRegistry.apiActivities.getFollowedTopics(
                topic_id,
                topic_page,
                topic_size
            )
        )

    /**
     * Named for head photos but calls getUrgeList, emitting a bare list of HeadPhotosModel.
     */
    fun fetchHeadPhotos(
        activity_id: String
    ): Observable<ArrayList<HeadPhotosModel>> =
        ApiOperator.commonApiOperate(
            ApiRegistry.apiActivities.getUrgeList(
                activity_id
            )
        )

    /**
     * Starts a video flow keyed by first_topic_id via getVideoFlowByFirstTopic, emitting
     * VideoFlowPageModel.
     */
    fun fetchTopicVideoFlow(
        first_topic_id: String,
        videoFlow_page: Int,
        videoFlow_size: Int
    ): Observable<VideoFlowPageModel> =
        ApiOperator.commonApiOperate(
            ApiRegistry.apiActivities.getVideoFlowByFirstTopic(
                first_topic_id,
                videoFlow_page,
                videoFlow_size
            )
        )

    /**
     * Same result type as fetchTopicVideoFlow, but keyed by cursor_id through
     * getVideoFlowByCursor.
     */
    fun fetchVideoFlowByCursor(
        cursor_id: String,
        cursor_page: Int,
        cursor_size: Int
    ): Observable<VideoFlowPageModel> =
        ApiOperator.commonApiOperate(
            ApiRegistry.apiActivities.getVideoFlowByCursor(
                cursor_id,
                cursor_page,
                cursor_size
            )
        )
}
