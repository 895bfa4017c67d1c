package com.welveno.android.tools.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.wallpaper.databinding.ActivityLoanResultBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Result of the mortgage calculator: the monthly payment, the total repaid, the total interest
 * and the month-by-month schedule. The amount is in units of 10,000 yuan (万元), the rate is the
 * yearly rate in percent. Equal payment (等额本息) repays the same sum every month; equal principal
 * (等额本金) repays the same principal every month plus the interest on what is left, so its
 * payments fall and the first one is shown as the monthly payment.
 */
public class LoanResultLibActivity extends AppCompatActivity {

    private static final String KEY_EQUAL_PAYMENT = "isEqualPayment";
    private static final String KEY_AMOUNT = "loanAmount";
    private static final String KEY_YEARS = "loanYears";
    private static final String KEY_RATE = "interestRate";
    private static final String KEY_LAYOUT = "layoutId";

    /**
     * layoutId is the result layout of the calling module (bound as ActivityLoanResultBinding).
     */
    public static void startActivity(Context context, boolean isEqualPayment, int loanAmount, int loanYears,
                                     float interestRate, int layoutId) {
        Intent intent = new Intent(context, LoanResultLibActivity.class);
        intent.putExtra(KEY_EQUAL_PAYMENT, isEqualPayment);
        intent.putExtra(KEY_AMOUNT, loanAmount);
        intent.putExtra(KEY_YEARS, loanYears);
        intent.putExtra(KEY_RATE, interestRate);
        intent.putExtra(KEY_LAYOUT, layoutId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ActivityLoanResultBinding binding = DataBindingUtil.setContentView(this, intent.getIntExtra(KEY_LAYOUT, 0));
        binding.mustBackIv.setOnClickListener(v -> finish());

        boolean equalPayment = intent.getBooleanExtra(KEY_EQUAL_PAYMENT, true);
        double principal = intent.getIntExtra(KEY_AMOUNT, 0) * 10000.0;
        int months = intent.getIntExtra(KEY_YEARS, 0) * 12;
        double monthRate = intent.getFloatExtra(KEY_RATE, 0f) / 100.0 / 12.0;

        List<Month> schedule = equalPayment
                ? equalPayment(principal, months, monthRate)
                : equalPrincipal(principal, months, monthRate);
        double total = 0;
        for (Month month : schedule) {
            total += month.payment;
        }
        double firstPayment = schedule.get(0).payment;
        binding.mustLoanEveryMonthTv.setText(String.format(Locale.CHINA,
                equalPayment ? "Monthly payment: %.2f" : "First month: %.2f", firstPayment));
        binding.mustLoanAllTv.setText(String.format(Locale.CHINA, "Total repayment: %.2f", total));
        binding.mustLoanInterestAllTv.setText(String.format(Locale.CHINA, "Interest: %.2f", total - principal));

        binding.mustRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.mustRecyclerView.setAdapter(new ScheduleAdapter(schedule));
    }

    /**
     * 等额本息: payment = P·r·(1+r)^n / ((1+r)^n − 1).
     */
    private static List<Month> equalPayment(double principal, int months, double monthRate) {
        List<Month> schedule = new ArrayList<>();
        double growth = Math.pow(1 + monthRate, months);
        double payment = principal * monthRate * growth / (growth - 1);
        double remaining = principal;
        for (int i = 1; i <= months; i++) {
            double interest = remaining * monthRate;
            double repaid = payment - interest;
            remaining = Math.max(0, remaining - repaid);
            schedule.add(new Month(i, payment, repaid, interest, remaining));
        }
        return schedule;
    }

    /**
     * 等额本金: every month P/n of principal plus the interest on the principal still owed.
     */
    private static List<Month> equalPrincipal(double principal, int months, double monthRate) {
        List<Month> schedule = new ArrayList<>();
        double repaid = principal / months;
        double remaining = principal;
        for (int i = 1; i <= months; i++) {
            double interest = remaining * monthRate;
            remaining = Math.max(0, remaining - repaid);
            schedule.add(new Month(i, repaid + interest, repaid, interest, remaining));
        }
        return schedule;
    }

    /**
     * One month of the schedule.
     */
    static final class Month {
        final int index;
        final double payment;
        final double principal;
        final double interest;
        final double remaining;

        Month(int index, double payment, double principal, double interest, double remaining) {
            this.index = index;
            this.payment = payment;
            this.principal = principal;
            this.interest = interest;
            this.remaining = remaining;
        }
    }

    /**
     * Two lines a month: the payment, then its principal and interest and what is left owing.
     */
    static final class ScheduleAdapter extends BaseQuickAdapter<Month, BaseViewHolder> {
        ScheduleAdapter(List<Month> schedule) {
            super(android.R.layout.simple_list_item_2, schedule);
        }

        @Override
        protected void convert(BaseViewHolder holder, Month item) {
            holder.setText(android.R.id.text1, String.format(Locale.CHINA, "No. %d  payment %.2f", item.index, item.payment));
            holder.setText(android.R.id.text2, String.format(Locale.CHINA, "Principal %.2f  interest %.2f  remaining %.2f",
                    item.principal, item.interest, item.remaining));
        }
    }
}
