/*
 * Shows one announcement passed in the intent and lets the user download, open and delete its
 * attached files. initData reads the GongGao extra and the uid from preferences, fills the views
 * and requests the file list; onWordFilesLoaded then wires the horizontal list to the click
 * handlers. A click opens an already finished file in a Word viewer, or shows a progress dialog
 * and calls downloadFile, which sizes the target, writes per-range offset records and starts
 * DownloadThread workers. The workers and the cancel button share downloadedBytes, downloading,
 * fileLength and runningThreads, and they report to the screen through handler messages.
 */
package com.mk.hanyu.ui.fuctionModel.user.gonggao;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.GongGao;
import com.mk.hanyu.entity.WordFile;
import com.mk.hanyu.net.MarkRequest;
import com.mk.hanyu.net.WordFileRequest;
import com.mk.hanyu.ui.adpter.WordFileAdapter;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.ui.fuctionModel.login.ServerConfig;
import com.mk.hanyu.view.HorizontalListView;
import com.mk.hanyu.view.HtmlTextView.HtmlTextView;
import com.mk.hanyu.view.LoadingDialog2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * 本类是政务公告和物业公告的详情页
 */
public class GongGaoCommentActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, WordFileRequest.WordFileCallback{
    /**
     * Read from the "setting" preferences in initData and may be null; it is concatenated into the
     * reply-update URL as it is.
     */
    String uid;
    /**
     * Id of the shown GongGao; it is sent as did in the file-list URL and as id in the
     * reply-update URL.
     */
    String docId;
    @BindView(R.id.hlist_word)
    HorizontalListView hlist_word;
    /**
     * Created only when a non-null file list arrives; both item handlers read WordFile entries
     * from it by position.
     */
    WordFileAdapter adapter;
    String extraId;
    /**
     * The dialog and the three views below are replaced by each showDownloadDialog call, so the
     * handler and the workers always act on the most recent dialog.
     */
    LoadingDialog2 loadingDialog;
    ProgressBar progressBar;
    TextView progressText;
    Button cancelButton;
    @BindView(R.id.sc_content)
    ScrollView mScContent;
    @BindView(R.id.tv_gonggao_comment_back)
    TextView tv_gonggao_comment_back;
    @BindView(R.id.tv_gonggao_comment_title)
    TextView tv_gonggao_comment_title;
    @BindView(R.id.tv_gonggao_content1)
    HtmlTextView tv_gonggao_content1;
    @BindView(R.id.tv_gonggao_time1)
    TextView tv_gonggao_time1;
    @BindView(R.id.tv_gonggao_title1)
    TextView tv_gonggao_title1;
    /**
     * Each started worker overwrites this, so it refers to the last worker; with threadCount 1
     * that is the only one.
     */
    DownloadThread downloadThread;
    /**
     * Content-Length of the last 200 response, which is -1 when the server gives none; it is the
     * progress bar maximum and the divisor for the percentage.
     */
    int fileLength;
    /**
     * Running byte total: a resumed worker adds its recorded offset, then each chunk adds its
     * size; onThreadFinished compares it with fileLength.
     */
    public int downloadedBytes = 0;
    /**
     * Cleared by the cancel button and checked by workers after each chunk; downloadFile and
     * MSG_CANCELLED set it back to true.
     */
    private boolean downloading = true;
    /**
     * Number of byte ranges. With 1, the whole file is one range and its offset record is 1.txt,
     * which is why cleanup code names 1.txt directly.
     */
    public static int threadCount = 1;
    /**
     * Reset to threadCount by downloadFile and decremented once per finished worker; the worker
     * that brings it to 0 does the final check.
     */
    public static int runningThreads = threadCount;
    /**
     * Codes carried in msg.what from the download threads to handler.
     */
    protected static final int MSG_DOWNLOAD_FAILED = 1;
    protected static final int MSG_SERVER_ERROR = 2;
    protected static final int MSG_DOWNLOAD_DONE = 3;
    protected static final int MSG_PROGRESS = 4;
    protected static final int MSG_CANCELLED = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gong_gao_comment;
    }

    @Override
    public void onNetTypeChanged(NetType netType) {

    }

    @Override
    protected void initData() {
        //帖子的对象
        GongGao gongGao = (GongGao) getIntent().getExtras().get("gongGao");
        // getExtras() must be non-null and hold "gongGao", since getId() is called on it next.
        extraId = (String) getIntent().getExtras().get("id");
        docId = gongGao.getId();
        //获取用户id
        SharedPreferences spf = getSharedPreferences("setting", MODE_PRIVATE);
        uid = spf.getString("uid", null);
        showGongGao(gongGao);
        requestFileList();

    }

    public void showGongGao(GongGao gongGao) {
        tv_gonggao_title1.setText(gongGao.getTitle());
        tv_gonggao_content1.setHtml(gongGao.getContent(), new HtmlTextView.HtmlContentOptions());
        tv_gonggao_time1.setText(gongGao.getFtime());
        //返回键
        tv_gonggao_comment_back.setOnClickListener(GongGaoCommentActivity.this);
        //标题
        if (gongGao.getDtype().equals("1")) {
            tv_gonggao_comment_title.setText("政府公告");
        } else {
            tv_gonggao_comment_title.setText("物业公告");
        }

    }

    /**
     * 请求服务器文件列表
     */
    public void requestFileList() {
        //服务器IP地址
        ServerConfig sc = new ServerConfig(GongGaoCommentActivity.this);
        // A null server URL means nothing is configured; only a toast is shown and no file list is
        // requested.
        String httpIP = sc.getServerUrl();
        if (httpIP == null) {
            Toast.makeText(GongGaoCommentActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = httpIP + "/APPWY/appFileList?did=" + docId;
            // The request object is not kept; results come back through onWordFilesLoaded because
            // this activity is passed as the WordFileCallback.
            WordFileRequest wordFileRequest = new WordFileRequest(GongGaoCommentActivity.this, this, url);
        }

    }

    /**
     * 获取到了文件列表
     *
     * @param wordFileList
     */
    @Override
    public void onWordFilesLoaded(List<WordFile> wordFileList) {
        // A null list leaves the list view without an adapter or listeners, so no item handler can
        // run and adapter stays null.
        if (wordFileList != null) {
            hlist_word = (HorizontalListView) findViewById(R.id.hlist_word);
            adapter = new WordFileAdapter(this, wordFileList);
            hlist_word.setAdapter(adapter);
            hlist_word.setOnItemClickListener(this);
            hlist_word.setOnItemLongClickListener(this);
        }
    }

    /**
     * 更新回复信息
     */
    public void updateReplyInfo() {
        //服务器IP地址
        ServerConfig sc = new ServerConfig(GongGaoCommentActivity.this);
        String httpIP = sc.getServerUrl();
        if (httpIP == null) {
            Toast.makeText(GongGaoCommentActivity.this, "请先配置网络参数", Toast.LENGTH_SHORT).show();
        } else {
            String url = httpIP + "/APPWY/appUpdateReplyinfo?id=" + docId + "&uid=" + uid;
            Log.i("message", "remark--url" + url);
            MarkRequest markRequest = new MarkRequest();
            markRequest.mark(GongGaoCommentActivity.this, url);
        }

    }

    @Override
    public void onClick(View view) {
        // Only the back text is registered with this listener, so any click here closes the page.
        finish();
    }

    /**
     * 删除文件
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        WordFile wordFile = (WordFile) adapter.getItem(position);
        String url = wordFile.getFileUrl();
        final String name = wordFile.getFileName();
        System.out.println("url" + url);
        System.out.println("name" + name);
        // Downloads live in this fixed directory, which is created on demand before the name from
        // the server is joined to it.
        final File dir = new File("/mnt/sdcard/documents");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File file = new File(dir, name);
        // Names that resolve outside the directory are ignored; returning true still consumes the
        // long press.
        if (!isInsideDir(dir, file)) {
            return true;
        }
        if (!file.exists()) {
            Toast.makeText(GongGaoCommentActivity.this, "该文件还没有下载！", Toast.LENGTH_SHORT).show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(GongGaoCommentActivity.this);
            builder.setMessage("您确定要删除该文件吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Deletion runs only after the user confirms, and only the target file is
                    // removed; any 1.txt record stays.
                    file.delete();
                }
            });
            builder.setNegativeButton("取消",null);
            builder.show();
        }
        // Returning true consumes the long press, so no item click follows it.
        return true;

    }


    //点击文件时，已下载则打开，否则下载
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WordFile wordFile = (WordFile) adapter.getItem(position);
        String url = wordFile.getFileUrl();
        String name = wordFile.getFileName();
        File dir = new File("/mnt/sdcard/documents");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, name);
        // A name that escapes the download directory is reported as a failed download and nothing
        // is fetched.
        if (!isInsideDir(dir, file)) {
            Toast.makeText(GongGaoCommentActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("message", "file exsit：" + file.getPath());

        // An existing file with this name counts as downloaded and is opened, unless a resume
        // record shows its download has not finished.
        if (file.exists() && !new File(dir, "1.txt").exists()) {
            //设置intent的data和Type属性。
            Uri path = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            //文件类型为word
            intent.setDataAndType(path, "application/msword");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                // If no installed app handles this type, ActivityNotFoundException is thrown and
                // only a toast is shown.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                /**页面提示*/
                Toast.makeText(GongGaoCommentActivity.this, "No Application Available to View WORD", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            // Reached when the file is missing or a 1.txt record remains; in the latter case the
            // worker resumes from the recorded offset.
            showDownloadDialog(url, name);
        }


    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test; any IOException
     * counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            // The trailing separator stops a sibling from matching: for dir "/a/documents" the
            // base is "/a/documents/", so "/a/documents2/f" fails while "/a/documents/f.doc"
            // passes.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void showDownloadDialog(final String url, final String fileName) {
        loadingDialog = new LoadingDialog2(GongGaoCommentActivity.this, R.style.CustomDialog_fill);
        View view = loadingDialog.getDialogView();
        progressBar = (ProgressBar) view.findViewById(R.id.pb_loading_word);
        progressText = (TextView) view.findViewById(R.id.tv_loading_num);
        cancelButton = (Button) view.findViewById(R.id.bt_exit_word);
        // Cancel closes the dialog, sets downloading false so the worker stops after its current
        // chunk, and removes the record and the partial file so the next click starts over.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.dismiss();
                downloadThread.interrupted();
                downloading = false;
                File tempFile = new File("/mnt/sdcard/documents/1.txt");
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                File file = new File("/mnt/sdcard/documents", fileName);
                if (file.exists()) {
                    file.delete();
                }
            }
        });
        // The dialog cannot be dismissed by back or outside touches; it closes through the cancel
        // button or a handler message.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        downloadFile(url, fileName);
    }

    public void downloadFile(final String url, final String fileName) {
        Log.i("message", url);
        // Shared counters are reset before each download so progress and the runningThreads
        // countdown start fresh.
        downloadedBytes = 0;
        downloading = true;
        runningThreads = threadCount;
        // The size request runs on its own thread, and the range workers are started from it.
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.i("message", "try开始");
                    // An invalid name is raised as IOException, so it ends in MSG_DOWNLOAD_FAILED
                    // like any other I/O error.
                    if (!isInsideDir(new File("/mnt/sdcard/documents"), new File("/mnt/sdcard/documents", fileName))) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    //创建一个URL链接对象
                    java.net.URL u = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) u.openConnection();
                    //设置链接方式
                    conn.setRequestMethod("GET");
                    //超时设置
                    conn.setConnectTimeout(5000);
                    //获取状态码和文件大小
                    int code = conn.getResponseCode();
                    Log.i("message", code + "");
                    // Only 200 proceeds; any other status posts MSG_SERVER_ERROR and starts no
                    // worker.
                    if (code == 200) {
                        fileLength = conn.getContentLength();
                        // The bar maximum is in bytes, matching the downloadedBytes value that
                        // workers pass to setProgress.
                        progressBar.setMax(fileLength);
                        System.out.println("文件的大小" + fileLength + "字节");
                        // This is checked before the RandomAccessFile below, because opening in
                        // "rwd" mode creates the file.
                        boolean fresh = !new File("/mnt/sdcard/documents", fileName).exists();
                        RandomAccessFile raf = new RandomAccessFile("/mnt/sdcard/documents/" + fileName, "rwd");
                        // Preallocating the full length lets each range be written at its own
                        // offset; for an existing partial file it keeps the bytes already written.
                        raf.setLength(fileLength);
                        raf.close();
                        // Integer division, e.g. 1000 bytes with 3 ranges gives blockSize 333 and
                        // ranges 0-332 and 333-665, with the last range widened below.
                        int blockSize = fileLength / threadCount;
                        for (int threadIndex = 1; threadIndex <= threadCount; threadIndex++) {
                            int startIndex = (threadIndex - 1) * blockSize;
                            int endIndex = threadIndex * blockSize - 1;
                            if (threadIndex == threadCount) {//分下载的最后一个人下载尾部的部分数据
                                // The last range absorbs the division remainder: in the 1000-byte
                                // example it becomes 666-1000; with one range it is 0-1000.
                                endIndex = fileLength;
                            }
                            System.out.println("线程" + threadIndex + "下载：---" + startIndex + "-->" + endIndex);
                            // When the target already exists, its record is left alone, so the
                            // worker resumes from the stored offset.
                            if (fresh) {
                                // A new target starts with a record at the range start, replacing
                                // any record left by another file.
                                FileOutputStream fos = new FileOutputStream("/mnt/sdcard/documents/" + threadIndex + ".txt");
                                try {
                                    fos.write(("" + startIndex).getBytes());
                                } finally {
                                    fos.close();
                                }
                            }
                            downloadThread = new DownloadThread(url, fileName, threadIndex, startIndex, endIndex);
                            downloadThread.start();
                        }
                    } else {
                        //设置状态码错误时的提醒语句
                        System.out.println("服务器错误");
                        Message msg = Message.obtain();
                        msg.what = MSG_SERVER_ERROR;
                        handler.sendMessage(msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Message msg = Message.obtain();
                    //设置标识符
                    msg.what = MSG_DOWNLOAD_FAILED;
                    //发送消息
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

    /**
     * Created with the no-argument constructor while the activity is built, so handleMessage runs
     * on that thread's looper; the toasts and progress text are updated here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DOWNLOAD_FAILED:
                    Toast.makeText(GongGaoCommentActivity.this.getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
                    loadingDialog.dismiss();
                    break;
                case MSG_SERVER_ERROR:
                    Toast.makeText(GongGaoCommentActivity.this.getApplicationContext(), "服务器错误，下载失败", Toast.LENGTH_SHORT).show();
                    loadingDialog.dismiss();
                    break;
                case MSG_DOWNLOAD_DONE:
                    Toast.makeText(GongGaoCommentActivity.this.getApplicationContext(), "下载完成", Toast.LENGTH_SHORT).show();
                    loadingDialog.dismiss();
                    break;
                case MSG_PROGRESS:
                    // obj carries the boxed downloadedBytes value that the worker sent.
                    int currentProgress = (int) msg.obj;
                    // Floating-point division keeps small fractions: 250 of 1000 bytes gives 0.25
                    // × 100 = 25, shown as "25%".
                    int progress = (int) (((double) currentProgress / fileLength) * 100);
                    Log.i("message", "currentProgress-------" + currentProgress);
                    Log.i("message", "length----------------" + fileLength);
                    progressText.setText(progress + "%");
                    progressText.invalidate();
                    break;
                // Sets downloading back to true and removes 1.txt again after the worker has left
                // its loop.
                case MSG_CANCELLED:
                    downloading = true;
                    File tempFile = new File("/mnt/sdcard/documents/1.txt");
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                    Toast.makeText(GongGaoCommentActivity.this.getApplicationContext(), "取消下载", Toast.LENGTH_SHORT).show();
                    loadingDialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Fetches one byte range into the shared target file. It resumes from the offset in its record
     * file, asks for the rest with a Range header, and rewrites the record after each chunk.
     */
    public class DownloadThread extends Thread {
        private int threadIndex;
        /**
         * Replaced by the recorded offset when resuming, so the Range request and the seek both
         * start there.
         */
        private int startOffset;
        private int endOffset;
        private String url;
        private String fileName;

        public DownloadThread(String url, String fileName, int threadIndex, int startIndex, int endIndex) {
            this.url = url;
            this.fileName = fileName;
            this.threadIndex = threadIndex;
            this.startOffset = startIndex;
            this.endOffset = endIndex;
        }

        @Override
        public void run() {
            try {
                if (!isInsideDir(new File("/mnt/sdcard/documents"), new File("/mnt/sdcard/documents", fileName))) {
                    throw new IOException("Invalid file name: " + fileName);
                }
                //断点续传
                File tempFile = new File("/mnt/sdcard/documents/" + threadIndex + ".txt");
                if (tempFile.exists()) {
                    FileInputStream fis = new FileInputStream(tempFile);
                    try {
                        byte[] temp = new byte[1024];
                        // A single read of up to 1024 bytes, enough for the short decimal offsets
                        // written into the records.
                        int len = fis.read(temp);
                        if (len > 0) {
                            String tempStartOffset = new String(temp, 0, len);
                            // A non-numeric record raises NumberFormatException, which is caught,
                            // so the worker keeps its original start.
                            int startOffset2 = Integer.parseInt(tempStartOffset);
                            // Example: range start 0 and record 4096 add 4096 to downloadedBytes
                            // and move the start to 4096, so progress includes bytes from the
                            // earlier session.
                            int downSize = startOffset2 - startOffset;//该线程已下载的数据
                            downloadedBytes = downSize + downloadedBytes;
                            startOffset = startOffset2;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    } finally {
                        fis.close();
                    }
                }
                //创建一个URL链接对象
                java.net.URL u = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) u.openConnection();
                //设置链接方式
                conn.setRequestMethod("GET");
                //超时设置
                conn.setConnectTimeout(5000);
                //Rang请求消息头，分段请求服务器的数据。
                //参数startOffset,endOffset表示向服务器请求哪一部分的数据
                conn.setRequestProperty("Range", "bytes=" + startOffset + "-" + endOffset);
                System.out.println("线程真实的" + threadIndex + "下载：---" + startOffset + "-->" + endOffset);
                int code = conn.getResponseCode();
                System.out.println("code" + code);
                // Only a 206 partial response is written; any other status is logged, and finally
                // still runs onThreadFinished.
                if (code == 206) {//PARTILA-CONTENT
                    InputStream is = conn.getInputStream();
                    RandomAccessFile raf = new RandomAccessFile("/mnt/sdcard/documents/" + fileName, "rwd");
                    try {
                    // Seeking to the start offset makes resumed data land right after what was
                    // already on disk.
                    raf.seek(startOffset);
                    int length = -1;
                    byte[] buf = new byte[1024];
                    int total = 0;
                        /*
                        循环读取数据写入文件，并记录下载进度。
                         */
                    while ((length = is.read(buf)) != -1) {
                        //记录该线程已下载到的位置，覆盖之前写入的数据。
                        RandomAccessFile tempAccessFile = new RandomAccessFile("/mnt/sdcard/documents/" + threadIndex + ".txt", "rwd");
                        //写入用户已下载的数据
                        raf.write(buf, 0, length);
                        total += length;
                        System.out.println("线程" + threadIndex + "下载了" + total);
                        /*
                        现在该线程已经下载的数据加上原来该线程已经下载的数据。
                        即文件下载到的长度。
                         */
                        tempAccessFile.write(("" + (startOffset + total)).getBytes());
                        tempAccessFile.close();
                            /*
                            能否下载的判断标志，false，停止下载。true,继续下载。如果点击取消，将该值设置为false。
                             */
                        if (downloading) {
                            synchronized (this) {
                                downloadedBytes = length + downloadedBytes;//下载的文件长度累加
                                progressBar.setProgress(downloadedBytes);
                                System.out.println("currentProgress-------" + downloadedBytes);
                                Message msg = Message.obtain();
                                //设置标识符
                                msg.what = MSG_PROGRESS;
                                //设置文件进度
                                msg.obj = downloadedBytes;
                                //发送消息
                                handler.sendMessage(msg);
                            }
                        } else {
                            System.out.println("文件下载取消，删除所有的下载记录");
                            Message msg = Message.obtain();
                            //设置标识符
                            msg.what = MSG_CANCELLED;
                            //发送消息
                            handler.sendMessage(msg);
                            // The shared total is zeroed before leaving the loop, so
                            // onThreadFinished compares 0 with fileLength.
                            downloadedBytes=0;
                            break;
                        }
                    }
                    } finally {
                        is.close();
                        raf.close();
                    }
                    System.out.println("线程" + threadIndex + "-------------------------下载完毕了");


                    // Removes the first range's record, which with threadCount 1 is this worker's
                    // own, so a later click opens the file instead of resuming.
                    File file = new File("/mnt/sdcard/documents/1.txt");
                    if (file.exists()) {
                        file.delete();
                    }
                    File file1 = new File("/mnt/sdcard/documents", fileName);
                    // MSG_DOWNLOAD_DONE is posted whenever the target exists after the loop,
                    // without checking the byte count.
                    if (file1.exists()) {
                        System.out.println("文件下载完毕，删除所有的下载记录");
                        Message msg = Message.obtain();
                        //设置标识符
                        msg.what = MSG_DOWNLOAD_DONE;
                        //发送消息
                        handler.sendMessage(msg);
                    }
                    loadingDialog.dismiss();
                } else {
                    // A non-206 status only logs; onThreadFinished then deletes a short target and
                    // posts a failure.
                    System.out.println("线程" + threadIndex + "下载失败了");
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                onThreadFinished(fileName);
            }

        }

        /**
         * Called from finally, so it runs once per thread whatever the outcome, errors included.
         * When runningThreads reaches 0, thread 1's record is removed and MSG_DOWNLOAD_DONE is
         * posted if the target exists and all bytes arrived; an incomplete target is deleted and
         * MSG_DOWNLOAD_FAILED is posted. That message can follow the one already posted from run.
         */
        public synchronized void onThreadFinished(String fileName) {
            // With threadCount 1, downloadFile reset this to 1, so the single worker brings it to
            // 0.
            runningThreads--;
            /**runningThreads==0表示所有线程都已结束*/
            if (runningThreads == 0) {
                File tempFile = new File("/mnt/sdcard/documents/1.txt");
                if (tempFile.exists()) {
                    tempFile.delete();
                }

                File file = new File("/mnt/sdcard/documents", fileName);
                // downloadedBytes includes any resumed offset, e.g. 4096 recorded plus 995904 new
                // equals a fileLength of 1000000 and counts as complete, while 600 of 1000 deletes
                // the file.
                if (file.exists() && downloadedBytes < fileLength) {
                    file.delete();
                    Message msg = Message.obtain();
                    msg.what = MSG_DOWNLOAD_FAILED;
                    handler.sendMessage(msg);
                } else if (file.exists()) {
                    System.out.println("文件下载完毕，删除所有的下载记录");
                    Message msg = Message.obtain();
                    //设置标识符
                    msg.what = MSG_DOWNLOAD_DONE;
                    //发送消息
                    handler.sendMessage(msg);
                }
            }

        }
    }

}
