/*
 * Lets the user bind a bank card, or view and then edit one that is already bound, with the stored
 * identity name as the holder. initView decides bound or unbound from UserInfoUtil and sets the
 * titles; initData then fills and locks the fields when a card is bound. The header's right item
 * unlocks editing, and submit or save runs checkInfo, which validates the input and hands it to
 * the view model. The screen finishes when IDENTIFY_BIND_SUCCESS arrives on the event bus, which
 * the view model posts after a successful save; back navigation goes through closeTip's dialog.
 */
package com.renvelia.collage.business.bank;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.v3.CustomDialog;
import com.renvelia.collage.R;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.constant.BaseEventBus;
import com.renvelia.collage.databinding.ActivityBindBankCardBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.libmvvmframe.utils.common.BankCheckUtils;
import com.renvelia.libmvvmframe.utils.common.DToast;
import com.renvelia.libmvvmframe.utils.common.NullUtil;
import com.renvelia.libmvvmframe.utils.text.RegexUtils;

@Route(path = "/app/BindBankCardActivity")
public class BindBankCardActivity  extends BaseActivityImpl<ActivityBindBankCardBinding, BindBankCardViewModel> {
    /**
     * True when UserInfoUtil reports a bind state above zero. It picks the titles, the field
     * locking and which close prompt is used.
     */
    private boolean hasBinded = false;
    private String ownName;
    /**
     * Set to true only by the first tap on the header's right item and never reset. It gates the
     * save button and switches closeTip to the save prompt.
     */
    private boolean changeOpen = false;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The posted value is ignored, so any event on this tag, even false, closes the screen.
        LiveEventBus.get().with(BaseEventBus.Tag.IDENTIFY_BIND_SUCCESS, Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        finish();
                    }
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public void initView() {
        super.initView();
        // initData reads hasBinded, so it relies on this assignment having already run.
        hasBinded = UserInfoUtil.bindBankState() > 0;
        ownName = UserInfoUtil.getIDCardParam("identify_name");
        String title = "";
        String rightTitle = "";
        if(hasBinded){
           title = getString(R.string.bank_change_title);
           rightTitle = getString(R.string.id_card_operate_change);
        }else{
            title = getString(R.string.bank_bind_title);
            // In the unbound case the header shows no right-side text, so there is no visible
            // change action.
            rightTitle = "";
        }
        getBinding().tvTitle.setText(title);
        // The activity is passed as the click listener, so taps on the header's left_layout and
        // right_layout arrive in onClick below.
        getBinding().header.setData(title,R.mipmap.arrow_back,"",0,rightTitle,this)
                .changeRightColor(R.color.sortTab_color);

        getBinding().tvBindBankUserNameValue.setText(ownName);
        getBinding().tvIdCardSubmit.setOnClickListener(this);
        getBinding().tvChangeSave.setOnClickListener(this);
        // bankNames is declared further down, but as an instance field initializer it is set at
        // construction, before initView runs.
        ArrayAdapter adapter = new ArrayAdapter(this,R.layout.item_bank_default,bankNames);
        adapter.setDropDownViewResource(R.layout.item_bank_name);
        getBinding().spBindBankNameValue.setAdapter(adapter);
        getBinding().spBindBankNameValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private String[] bankNames = new String[]{"中国光大银行",
            "中国邮政储蓄银行",
            "民生银行",
            "招商银行",
            "交通银行",
            "中国农业银行",
            "中国银行",
            "中国建设银行",
            "中国工商银行"};

    /**
     * Returns the index of the stored bank_name in bankNames. For example, "招商银行" gives 3. It
     * falls back to 0, the first entry, when there is no match or the stored value is null.
     */
    private int getPosition(){
       String bankName = UserInfoUtil.getBankParam("bank_name");
       for(int i=0; i<bankNames.length; i++){
          if(bankNames[i].equals(bankName)){
              return i;
          }
       }
       return 0;
    }

    @Override
    public void initData() {
        super.initData();
        if(hasBinded){
            getBinding().tvBindBankNumberValue.setText(UserInfoUtil.getBankParam("bank_no"));
            getBinding().spBindBankNameValue.setSelection(getPosition());
            getBinding().tvBindBankBranchNameValue.setText(UserInfoUtil.getBankParam("bank_branch"));
            // The fields stay read-only until the header's right item enables them in onClick.
            getBinding().tvBindBankNumberValue.setEnabled(false);
            getBinding().spBindBankNameValue.setEnabled(false);
            getBinding().tvBindBankBranchNameValue.setEnabled(false);
            getBinding().llChangeOpt.setVisibility(View.VISIBLE);
            getBinding().tvIdCardSubmit.setVisibility(View.GONE);
        }else {
            getBinding().llChangeOpt.setVisibility(View.GONE);
            getBinding().tvIdCardSubmit.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_layout:
                closeTip();
                break;
            case R.id.right_layout:
                // Only the first tap has an effect. It enables the three fields, focuses the card
                // number and moves the cursor to the end of the existing text.
                if(!changeOpen) {
                    changeOpen = true;
                    getBinding().tvBindBankNumberValue.setEnabled(true);
                    getBinding().spBindBankNameValue.setEnabled(true);
                    getBinding().tvBindBankBranchNameValue.setEnabled(true);
                    getBinding().tvBindBankNumberValue.requestFocus();
                    getBinding().tvBindBankNumberValue.setSelection(getBinding().tvBindBankNumberValue.getText()
                            .toString().length());
                }
                break;
            case R.id.tv_id_card_submit:
                checkInfo();
                break;
            case R.id.tv_change_save:
                // Save does nothing until editing has been unlocked through the header.
                if(changeOpen){
                    checkInfo();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        closeTip();
    }

    /**
     * Handles three cases. Unbound asks whether to give up binding. Bound with editing open offers
     * to save. Bound and untouched finishes the screen directly.
     */
    private void closeTip(){
        if(!hasBinded){//未绑定
            showDialog(getString(R.string.bank_bind_giveup_tip),
                    getString(R.string.bank_bind_continue),
                    getString(R.string.bank_bind_giveup));
        }else{
            if(changeOpen){//已打开修改权限
                showDialog(getString(R.string.bank_bind_save_tip),
                        getString(R.string.bank_bind_save),
                        getString(R.string.bank_bind_cancel));
            }else{
                finish();
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops. Only input that passes
     * every check reaches saveBankCard, and the screen then waits for the success event to close.
     */
    private void checkInfo(){
        String no = getBinding().tvBindBankNumberValue.getText().toString();
        String bankName = getBinding().spBindBankNameValue.getSelectedItem().toString();
        String branchName = getBinding().tvBindBankBranchNameValue.getText().toString();

        if(!BankCheckUtils.checkBankCard(no)){
            DToast.toast(getString(R.string.bank_bind_no_err_tip));
        }else if(NullUtil.isNull(bankName)){
            DToast.toast(getString(R.string.bank_bind_name_no_err_tip));
        }else if(!RegexUtils.isZh(bankName)){
            DToast.toast(getString(R.string.bank_bind_name_char_err_tip));
        }else if(NullUtil.isNull(branchName)){
            DToast.toast(getString(R.string.bank_bind_sub_name_no_err_tip));
        }else if(!RegexUtils.isZh(branchName)){
            DToast.toast(getString(R.string.bank_bind_sub_name_char_err_tip));
        }else{
            getViewModel().saveBankCard(ownName,no,bankName,branchName);
        }
    }

    /**
     * The first button's action is chosen by comparing its label with string resources. "Continue"
     * only dismisses the dialog. "Save" dismisses it and re-runs validation. Any other label does
     * nothing on tap.
     */
    public void showDialog(final String content, final String firstBtn, final String secondBtn) {
        CustomDialog.build(this, R.layout.dialog_bind_card_tip, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                TextView tvContent = (TextView) v.findViewById(com.renvelia.collage.live.R.id.tv_content);
                TextView tvFirst = (TextView) v.findViewById(R.id.tv_first);
                TextView tvSecond = (TextView) v.findViewById(R.id.tv_second);
                tvContent.setText(content);
                tvFirst.setText(firstBtn);
                tvSecond.setText(secondBtn);
                tvFirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(firstBtn.equals(getString(R.string.bank_bind_continue))){
                            dialog.doDismiss();
                        }else if(firstBtn.equals(getString(R.string.bank_bind_save))){
                            dialog.doDismiss();
                            checkInfo();
                        }

                    }
                });
                tvSecond.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The second button always dismisses the dialog and finishes the screen,
                        // so any unsaved edits are dropped.
                        dialog.doDismiss();
                        finish();
                    }
                });
            }
        }).show();
    }

}
