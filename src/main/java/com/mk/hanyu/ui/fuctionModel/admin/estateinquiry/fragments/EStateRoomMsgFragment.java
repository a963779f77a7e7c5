/*
 * Shows the details of one room in eleven text views, fetched from the server by room id. The room
 * id comes from the one-argument constructor and is restored from the arguments in onCreate.
 * initData checks the inherited netType and either starts the request or shows a network error
 * toast. The NetRequest sends its answer to onResult, which puts the first entry of the returned
 * list onto the views on "ok", or shows a toast for "error" or "fail".
 */
package com.mk.hanyu.ui.fuctionModel.admin.estateinquiry.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseFragment;
import com.mk.hanyu.entity.EStateRoom;
import com.mk.hanyu.net.TimedGsonLoader;
import com.mk.hanyu.ui.enums.NetType;
import com.mk.hanyu.utils.NetRequest;

public class EStateRoomMsgFragment extends BaseFragment implements TimedGsonLoader.TimedGsonCallback{
    /**
     * Room whose details are requested. It is put into the request URL by string concatenation, so
     * it must be set by the constructor or by onCreate before initData runs.
     */
    private String roomId;
    @BindView(R.id.tv_es_room_build)
    TextView tvEsRoomBuild;
    @BindView(R.id.tv_es_room_unit)
    TextView tvEsRoomUnit;
    @BindView(R.id.tv_es_room_floor)
    TextView tvEsRoomFloor;
    @BindView(R.id.tv_es_room_room)
    TextView tvEsRoomRoom;
    @BindView(R.id.tv_es_room_type)
    TextView tvEsRoomType;
    @BindView(R.id.tv_es_room_xz)
    TextView tvEsRoomXz;
    @BindView(R.id.tv_es_room_yt)
    TextView tvEsRoomYt;
    @BindView(R.id.tv_es_room_state)
    TextView tvEsRoomState;
    @BindView(R.id.tv_es_room_turn)
    TextView tvEsRoomTurn;
    @BindView(R.id.tv_es_room_build_size)
    TextView tvEsRoomBuildSize;
    @BindView(R.id.tv_es_room_size)
    TextView tvEsRoomSize;
    /**
     * Lets the system recreate the fragment; roomId then comes only from the arguments read in
     * onCreate.
     */
    public EStateRoomMsgFragment(){

    }
    /**
     * roomId is set here and kept in the arguments, from which onCreate sets it again on a
     * fragment the system recreates.
     */
    @SuppressLint("ValidFragment")
    public EStateRoomMsgFragment(String roomId) {
        this.roomId = roomId;
        Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment that the system recreates through the no-argument constructor gets its room
        // back from the arguments.
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
    }

    @Override
    public void onNetTypeChanged(NetType netType) {
        super.onNetTypeChanged(netType);
    }

    @Override
    public void initViews() {

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain all eleven ids bound above, or binding throws.
        return R.layout.es_room_msg_fragment_layout;
    }

    @Override
    protected void initData() {
        // When there is no network, no request is made and the text views keep whatever the layout
        // gives them.
        if (netType != NetType.NET_ERROR) {
            loadRoomData();
        } else {
            showToast(getString(R.string.global_net_error));
        }
    }

    /**
     * Builds a relative URL with the room id as its query parameter and passes this fragment as
     * the callback, so the response arrives in onResult. The value returned by cancel() is added
     * to requestHandles, a list inherited from BaseFragment.
     */
    private void loadRoomData() {
        String url = "/APPWY/AppGetRoomList?roomid=" + roomId;
        NetRequest netRequest = new NetRequest(getActivity(), url, EStateRoom.class, this);
        if (netRequest != null) {
            if (netRequest.cancel() != null) {
                requestHandles.add(netRequest.cancel());
            }
        }
    }

    /**
     * msg selects the outcome. "ok" with a non-null result fills the views, and "error" and "fail"
     * each show a short toast. Any other msg, or "ok" with a null result, changes nothing.
     */
    @Override
    public void onResult(Object o, String msg) {
        if ("ok".equals(msg)) {
            if (o != null) {
                bindRoom((EStateRoom)o);
            }
        } else if ("error".equals(msg)) {
            Toast.makeText(getActivity(), "该房产没有此数据", Toast.LENGTH_SHORT).show();
        } else if ("fail".equals(msg)) {
            Toast.makeText(getActivity(), "网络连接中断", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the first list entry is shown, so the returned list must hold at least one entry. Each
     * text view gets one getter, in the same order as the fields.
     */
    private void bindRoom(EStateRoom o) {
        tvEsRoomBuild.setText(o.getList().get(0).getFloorinfo());
        tvEsRoomUnit.setText(o.getList().get(0).getUnit());
        tvEsRoomFloor.setText(o.getList().get(0).getFloor());
        tvEsRoomRoom.setText(o.getList().get(0).getRno());
        tvEsRoomType.setText(o.getList().get(0).getLayout());
        tvEsRoomXz.setText(o.getList().get(0).getRtype());
        tvEsRoomYt.setText(o.getList().get(0).getUse());
        tvEsRoomState.setText(o.getList().get(0).getStatus());
        tvEsRoomTurn.setText(o.getList().get(0).getTurn());
        tvEsRoomBuildSize.setText(o.getList().get(0).getBarea());
        tvEsRoomSize.setText(o.getList().get(0).getUarea());
    }
}
