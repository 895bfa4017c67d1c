/*
 * Runs a mortgage calculator form. The user picks the repayment method, term and rate from
 * dialogs, types an amount, and the values are passed to LoanResultLibActivity. Three fields hold
 * the current choices. Each dialog callback updates both the shown text and the matching field
 * through a setter. The start button reads the fields only when it is clicked, so the last choice
 * made is the one sent.
 */
package com.welveno.wallpaper.ui.activity

import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import com.welveno.android.tools.common.InputFilterMinMax
import com.welveno.android.tools.loan.LoanResultLibActivity
import com.welveno.android.tools.loan.utils.DialogUtils
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.ActivityLoanNewBinding
import com.gyf.immersionbar.ImmersionBar
import unnamed.ToastUtils
import unnamed.onClick

class NewLoanActivity :BaseActivity<BaseViewModel<*>,ActivityLoanNewBinding>(){


    /**
     * Each default matches the first entry of its dialog list, so a result is consistent even
     * before the user opens any dialog.
     */
    private var isEqualPayment:Boolean = true; //是否等额还款
    private var loanYears:Int = 5; //还款年数
    private var interestRate:Float = 3.25f; //利率

    companion object {}
    override fun getLayoutId()=R.layout.activity_loan_new


    override fun initDataObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Wires the back button and title, then initViews looks up the form views and attaches
        // their listeners.
        dataBinding.ivBack.onClick{ finish() }
        dataBinding.tvTitle.text="房贷计算"
        initViews()
    }

    private fun initViews() {
        val etLoanNum = findViewById<EditText>(R.id.et_loan_num)
        val tvLoanType = findViewById<TextView>(R.id.tv_tool_loan_type);
        val tvLoanTime = findViewById<TextView>(R.id.tv_tool_loan_time);
        val tvLoanRate = findViewById<TextView>(R.id.tv_tool_loan_rate);
        val tvStartLoan = findViewById<TextView>(R.id.tv_start_loan);

        //限定金额输入范围
        etLoanNum?.filters = arrayOf<InputFilter>(
            InputFilterMinMax(
                0f,
                9999f
            )
        )

        //还款方式
        tvLoanType?.setOnClickListener {
            val repayList =
                listOf("等额本息(每月等额还款)", "等额本金(每月递减还款)")
            DialogUtils.showLoanTypeDialog(
                this,
                repayList,
                "还款方式"
            ) { choose ->
                tvLoanType.text = choose
                // Only the exact first label sets true; the other label sets false.
                setEqualPayment(choose == "等额本息(每月等额还款)")
            }
        }

        //还款年数
        tvLoanTime?.setOnClickListener {
            val repayYearList = listOf(
                "5年(60个月)", "10年(120个月)", "15年(180个月)", "20年(240个月)",
                "25年(300个月)", "30年(360个月)"
            )
            DialogUtils.showLoanTypeDialog(
                this,
                repayYearList,
                "还款年数"
            ) { choose ->
                tvLoanTime.text = choose
                // Keeps the text before "年", e.g. "15年(180个月)" gives "15".
                val year = choose.substring(0, choose.indexOf("年"))
                setLoanYears(year.toInt())
            }
        }

        //利率
        tvLoanRate?.setOnClickListener {
            val rateList =
                listOf("基准利率(3.25%)", "1.1倍(3.575%)", "1.2倍(3.9%)")
            DialogUtils.showLoanTypeDialog(
                this,
                rateList,
                "贷款利率"
            ) { choose ->
                tvLoanRate.text = choose
                // 取括号内的数值，去掉末尾的 "%"
                val rate = choose.substring(
                    choose.indexOf("(") + 1,
                    choose.lastIndexOf(")") - 1
                )
                // For "1.1倍(3.575%)", the start index is just past "(" and the end index is the
                // "%", which substring excludes, giving "3.575".
                setInterestRate(rate.toFloat())
            }
        }

        //开始计算
        tvStartLoan?.setOnClickListener {
            val loanNum = etLoanNum?.text
            // An empty field shows a toast instead of opening the result screen; the input filter
            // above limits typed values to the range 0 to 9999.
            if (loanNum == null || loanNum.isEmpty()) {
                ToastUtils.show("请填写贷款金额")
            } else {
                // Sends the amount, parsed as an Int, with the current method, years, rate and the
                // result layout id.
                LoanResultLibActivity.startActivity(
                    this@NewLoanActivity,
                    isEqualPayment,
                    etLoanNum?.text.toString().toInt(),
                    loanYears,
                    interestRate,
                    R.layout.activity_loan_result
                )
            }
        }





    }
    /**
     * Called from the dialog callbacks; the stored values are read only by the start button
     * listener.
     */
    fun setEqualPayment(equalPayment: Boolean) {
        isEqualPayment = equalPayment
    }
    fun setInterestRate(interestRate: Float) {
        this.interestRate = interestRate
    }
    fun setLoanYears(loanYears: Int) {
        this.loanYears = loanYears
    }

}
