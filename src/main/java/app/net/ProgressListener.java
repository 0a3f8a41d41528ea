package app.net;

/*
监听上传进度
 */
public interface ProgressListener {
    //传输进度回调接口
    //@param num 当前已上传了多少数据
    //@param totalNum 数据总和
    //@param isDone 是否已全部上传

        void onProgress(long num, long totalNum, boolean isDone);

}
