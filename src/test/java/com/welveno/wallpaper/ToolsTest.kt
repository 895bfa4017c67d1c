/*
 * Drives three tool screens under Robolectric and checks what they show or start. The loan tests
 * fill the calculator's amount field, pick options through choose, and compare the three figures
 * that calculate reads off the result screen with repayment formulas worked out in the test. The
 * zodiac test taps a row of the query screen's list and reads the adapter, the label and each
 * row's image. The holidays test feeds parsed JSON to a nested list adapter inside a bare
 * activity.
 */
package com.welveno.wallpaper

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welveno.android.tools.loan.LoanResultLibActivity
import com.welveno.android.tools.network.model.HolidaysModel
import com.welveno.android.tools.widget.zodiac.ZodiacAdapter
import com.welveno.android.tools.widget.zodiac.ZodiacQueryActivity
import com.welveno.tools.adapter.HolidaysAdapter
import com.welveno.wallpaper.ui.activity.NewLoanActivity
import java.time.Duration
import kotlin.math.pow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The tool screens: the mortgage calculator, the zodiac query, the holidays list. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    @After
    fun stop() {
        // Clears the global Koin container after each test, so the next test can start its own.
        GlobalContext.stopKoin()
    }

    /**
     * setup() runs create, start and resume, so the views can be found and clicked at once.
     */
    private fun startLoan(): NewLoanActivity = Robolectric.buildActivity(NewLoanActivity::class.java).setup().get()

    /** Taps [row] in the option list that a tap on [id] opens. */
    private fun choose(loan: NewLoanActivity, id: Int, row: Int) {
        // The tap is expected to show an AlertDialog holding a ListView; the cast fails if the
        // latest dialog is of another type.
        loan.findViewById<View>(id).performClick()
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView as ListView
        // getChildAt reaches only rows that are already laid out, so the row must be visible; the
        // click goes through the list's item listener as a real tap would.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row))
        // Runs the work that the selection posted to the main looper before the next step reads
        // the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps start and opens the result screen, whose three figures are returned. */
    private fun calculate(loan: NewLoanActivity): List<Double> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // BaseActivity drops a repeated start within 500 ms
        loan.findViewById<View>(R.id.tv_start_loan).performClick()
        val result = startNext<LoanResultLibActivity>()
        // Each figure is the number after the first ": " of its label, in this order: monthly
        // payment, total repaid, total interest.
        return listOf(R.id.must_loan_every_month_tv, R.id.must_loan_all_tv, R.id.must_loan_interest_all_tv)
            .map { result.findViewById<TextView>(it).text.toString().substringAfter(": ").toDouble() }
    }

    @Test
    fun theMortgageCalculatorRepaysEqualInstalmentsOrEqualPrincipalByTheFormulas() {
        val loan = startLoan()
        val amount = loan.findViewById<EditText>(R.id.et_loan_num)

        // 100 (x10,000) over the defaults: equal instalments, 5 years, 3.25 %
        amount.setText("100")
        var p = 1_000_000.0
        var r = 3.25 / 100 / 12
        var n = 60
        // Annuity payment P·r·(1+r)^n / ((1+r)^n − 1): with P = 1,000,000, r ≈ 0.0027083 and n =
        // 60, (1+r)^60 ≈ 1.1762, which gives about 18,080 a month, about 1,084,800 in all and
        // about 84,800 interest.
        val instalment = p * r * (1 + r).pow(n) / ((1 + r).pow(n) - 1)
        var figures = calculate(loan)
        // Deltas of 0.006 and 0.01 admit a figure rounded to two decimals.
        assertEquals(instalment, figures[0], 0.006)
        assertEquals(instalment * n, figures[1], 0.01)
        assertEquals(instalment * n - p, figures[2], 0.01)

        // 50 over 20 years at 1.2 x (3.9 %), equal principal: the first month repays P/n and a month's interest on P
        amount.setText("50")
        // Rows are picked by index. The expected values below take row 1 of the type list as equal
        // principal, row 3 of the term list as 20 years (n = 240) and row 2 of the rate list as
        // 3.9 %.
        choose(loan, R.id.tv_tool_loan_type, 1)
        choose(loan, R.id.tv_tool_loan_time, 3)
        choose(loan, R.id.tv_tool_loan_rate, 2)
        p = 500_000.0
        // 3.9 passes through Float before widening, so r carries the same rounding as a rate held
        // as a Float.
        r = 3.9f.toDouble() / 100 / 12
        n = 240
        figures = calculate(loan)
        // Month one repays 500,000/240 ≈ 2,083.33 plus 500,000·0.00325 = 1,625 interest, about
        // 3,708.33. Interest then falls linearly, so the total interest is 1,625·241/2 = 195,812.5
        // and the total repaid is 695,812.5.
        assertEquals(p / n + p * r, figures[0], 0.006)
        assertEquals(p + p * r * (n + 1) / 2, figures[1], 0.01)
        assertEquals(p * r * (n + 1) / 2, figures[2], 0.01)
    }

    @Test
    fun anAmountOutOfRangeOrEmptyIsRefusedAndTheFieldTakesNoDecimalPoint() {
        val loan = startLoan()
        val amount = loan.findViewById<EditText>(R.id.et_loan_num)
        // Editable.append passes through the field's input filters as typing does; the second
        // append, which would make 10000, is dropped whole.
        amount.text.append("100")
        amount.text.append("00")
        assertEquals("100", amount.text.toString())

        amount.setText("")
        loan.findViewById<View>(R.id.tv_start_loan).performClick()
        assertEquals("请填写贷款金额", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null when the tap started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // The filter drops the point and keeps the digits, so 12.5 arrives as 125.
        amount.text.append("12.5")
        assertEquals("the field takes digits only", "125", amount.text.toString())
        loan.findViewById<View>(R.id.tv_start_loan).performClick()
        // The amount goes to the next screen as an Int extra, in the units of the first test,
        // where 100 meant 1,000,000.
        assertEquals(125, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getIntExtra("loanAmount", 0))
    }

    @Test
    fun theZodiacQueryScreenListsTheTwelveSignsAndShowsTheOneChosen() {
        val query = Robolectric.buildActivity(ZodiacQueryActivity::class.java).setup().get()
        val list = query.findViewById<RecyclerView>(R.id.rv_zodiac)
        val adapter = list.adapter as ZodiacAdapter
        // childCount counts laid-out rows, so all twelve fit on the Robolectric screen here.
        assertEquals(12, list.childCount)
        assertNull(adapter.choose)

        // Position 3 is the fourth row; choose starts null, then takes the tapped sign's name,
        // which tv_zodiac_choose also shows.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("巨蟹座", adapter.choose)
        assertEquals("巨蟹座", query.findViewById<TextView>(R.id.tv_zodiac_choose).text.toString())
        // Runs posted work, so any rebinding queued by the choice is done before the images are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // createdFromResId gives the drawable resource each row's image was loaded from.
        fun image(row: Int) = shadowOf(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageView>(R.id.must_zodiac_iv).drawable).createdFromResId
        assertEquals(R.drawable.ic_zodiac_cancer, image(3))
        // A set of twelve distinct ids means no two rows share an image.
        assertEquals("each sign its own image", 12, (0 until 12).map { image(it) }.toSet().size)
    }

    @Test
    fun theHolidaysListShowsEachYearWithItsOwnDays() {
        // Two years, the first with two days and the second with one; the TypeToken keeps the List
        // element type for Gson at runtime.
        val years: List<HolidaysModel> = Gson().fromJson(
            """[{"year":"2025","list":[{"monthDay":"1月1号","week":"星期三","name":"元旦","content":"放假1天"},
                                       {"monthDay":"5月1号","week":"星期四","name":"劳动节","content":"放假5天"}]},
                {"year":"2026","list":[{"monthDay":"10月1号","week":"星期四","name":"国庆节","content":"放假8天"}]}]""",
            object : TypeToken<List<HolidaysModel>>() {}.type
        )
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The list is built by hand in a bare AppCompatActivity, so only HolidaysAdapter and the
        // day lists in its rows are under test.
        val list = RecyclerView(host)
        list.layoutManager = LinearLayoutManager(host)
        list.adapter = HolidaysAdapter().apply { setList(years) }
        host.setContentView(list)
        // Layout happens on the main looper; without this idle no view holders exist yet.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("2025", "2026"), rows.map { it.findViewById<TextView>(R.id.must_year_tv).text.toString() })
        // For each year row, each laid-out day of its inner list is read as "monthDay week name";
        // the content field is not among the views read.
        val days = rows.map { row ->
            val inner = row.findViewById<RecyclerView>(R.id.must_holiday_rv)
            (0 until inner.childCount).map { inner.getChildAt(it) }.map { day ->
                listOf(R.id.must_month_day_tv, R.id.must_week_tv, R.id.must_name_tv).joinToString(" ") {
                    day.findViewById<TextView>(it).text
                }
            }
        }
        // The shown text differs from the JSON: 号 becomes 日 and 星期三 becomes 周三, and each year
        // lists only its own days.
        assertEquals(listOf(listOf("1月1日 周三 元旦", "5月1日 周四 劳动节"), listOf("10月1日 周四 国庆节")), days)
    }
}
