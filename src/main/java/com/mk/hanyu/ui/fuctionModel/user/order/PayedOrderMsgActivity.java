/*
 * Shows one order's details, taken from the OrderMsg that either order fragment passes under
 * "orderMsg". initData reads the extra and bindOrderData fills the bound text views and makes the
 * back view close the screen.
 */
package com.mk.hanyu.ui.fuctionModel.user.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dt.hy.main.R;
import com.mk.hanyu.base.BaseActivity;
import com.mk.hanyu.entity.OrderMsg;
import com.mk.hanyu.ui.enums.NetType;

public class PayedOrderMsgActivity extends BaseActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_payed_order_msg;
	}

	@BindView(R.id.tv_order_should_payed_money)
	TextView mTvOrderShouldPayedMoney;
	@BindView(R.id.tv_order_payed_back)
	TextView tv_order_payed_back;
	@BindView(R.id.tv_order_payed_name)
	TextView tv_order_payed_name;
	@BindView(R.id.tv_order_payed_msg)
	TextView tv_order_payed_msg;
	@BindView(R.id.tv_order_payed_num)
	TextView tv_order_payed_num;
	@BindView(R.id.tv_order_payed_time)
	TextView tv_order_payed_time;
	@BindView(R.id.tv_order_hasPaded_time)
	TextView tv_order_hasPaded_time;
	@BindView(R.id.tv_order_payed_money)
	TextView tv_order_payed_money;
	@BindView(R.id.tv_order_payed_address)
	TextView tv_order_payed_address;
	OrderMsg orderMsg;

	@Override
	protected void initData() {
		// The fragments put the OrderMsg into the Bundle with putSerializable, so it is read back
		// by the same key and cast to OrderMsg.
		orderMsg =(OrderMsg) getIntent().getExtras().get("orderMsg");
		bindOrderData();//绑定数据
	}

	private void bindOrderData() {
		tv_order_payed_name.setText(orderMsg.getOrderName());
		tv_order_payed_msg.setText(orderMsg.getOrderRemark());
		tv_order_payed_num.setText(orderMsg.getOrderNo());

		tv_order_payed_time.setText(orderMsg.getOrderTime());
		tv_order_hasPaded_time.setText(orderMsg.getPayTime());
		// Two amounts are shown: this view gets getNewPrice, while mTvOrderShouldPayedMoney below
		// gets getYs.
		tv_order_payed_money.setText(orderMsg.getNewPrice());

		tv_order_payed_back.setOnClickListener(new  View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PayedOrderMsgActivity.this.finish();
			}
		});
		mTvOrderShouldPayedMoney.setText(orderMsg.getYs());

		// Set only when the address is non-empty; otherwise the view keeps the text from the
		// layout.
		if (!TextUtils.isEmpty(orderMsg.getAddress())){
			tv_order_payed_address.setText(orderMsg.getAddress());
		}

	}


	/**
	 * Left empty, so network changes do not affect this screen, which shows only the data passed
	 * to it.
	 */
	@Override
	public void onNetTypeChanged(NetType newNetType) {

	}
}
