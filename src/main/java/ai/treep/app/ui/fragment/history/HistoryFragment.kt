/*
 * Shows the swipe history in a list and passes every gesture to the presenter. Scrolling near the
 * end, pull-to-refresh and the error view's retry go to its pagination, and the three filter
 * buttons set the skipped filter. The presenter answers through the HistoryView calls, which
 * replace the whole list, check one filter button and toggle the spinner, empty view and error
 * view.
 */
package ai.treep.app.ui.fragment.history

import ai.treep.R
import ai.treep.app.databinding.FragmentHistoryBinding
import ai.treep.app.databinding.ItemActivitySwipeBinding
import ai.treep.app.presentation.history.HistoryPresenter
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.core.domain.model.ActivitySwipe
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import core.common.app.ui.history.HistoryView
import moxy.presenter.InjectPresenter
import style.hide
import style.show
import java.util.Date

/**
 * The swipe history of the activity cards: all, the liked ("interesting") or the skipped ("not
 * interested") ones, newest first, a page at a time as the list nears its end; pull to refresh.
 */
class HistoryFragment : BaseFragment(R.layout.fragment_history), HistoryView {
    val binding by viewBinding(FragmentHistoryBinding::class.java, CreateMethod.BIND)

    @InjectPresenter
    lateinit var presenter: HistoryPresenter

    /**
     * The adapter is built once with the fragment, so it and its rows outlive a rebuilt view.
     */
    private val adapter = SwipeAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCloseButton(binding.closeButton)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast holds because a LinearLayoutManager is set above. The method gives -1
                // when no row is shown.
                val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Asks for the next page once the last visible row is within five of the end: with
                // 20 rows, reaching row 15 triggers it. This runs on every scroll event past that
                // point, so loadNext can be called many times for one page.
                if (last >= adapter.itemCount - 5) presenter.pagination.loadNext()
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.pagination.refresh() }
        binding.errorZeroView.actionCallback = { presenter.pagination.restart() }
        // The filter takes three values, null, false and true, and showSkipped maps them back to
        // these same three buttons.
        binding.allFilterButton.setOnClickListener { presenter.setSkipped(null) }
        binding.interestingFilterButton.setOnClickListener { presenter.setSkipped(false) }
        binding.notInterestedFilterButton.setOnClickListener { presenter.setSkipped(true) }
    }

    override fun showHistory(history: List<ActivitySwipe>) = adapter.submit(history)

    override fun showSkipped(skipped: Boolean?) {
        // Exactly one button ends up checked for any of the three values.
        binding.allFilterButton.isChecked = skipped == null
        binding.interestingFilterButton.isChecked = skipped == false
        binding.notInterestedFilterButton.isChecked = skipped == true
    }

    override fun showRefreshProgress(show: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = show
    }

    /**
     * withRetry is not read here; the empty view is only shown or hidden.
     */
    override fun showEmptyView(show: Boolean, withRetry: Boolean) = if (show) binding.emptyZeroView.show() else binding.emptyZeroView.hide()

    override fun showErrorView(show: Boolean, title: String?, message: String?) {
        if (show) {
            binding.errorZeroView.setTitle(title).setDescription(message)
            binding.errorZeroView.show()
        } else {
            binding.errorZeroView.hide()
        }
    }

    /**
     * Hides only the error view; the empty view keeps its state.
     */
    override fun hideEmptyError() = binding.errorZeroView.hide()

    /** One row a swipe: its day, the activity, and whether it was liked or skipped. */
    private class SwipeAdapter : RecyclerView.Adapter<SwipeAdapter.Holder>() {
        private var items: List<ActivitySwipe> = emptyList()

        class Holder(val binding: ItemActivitySwipeBinding) : RecyclerView.ViewHolder(binding.root)

        // Keeps the given list as it is and rebinds every row.
        fun submit(history: List<ActivitySwipe>) {
            items = history
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemActivitySwipeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val swipe = items[position]
            val date = Date(swipe.timestamp)
            // d is the day of the month without a leading zero and EEE the short weekday, in the
            // device's locale and time zone. The timestamp is read as milliseconds.
            holder.binding.dayTextView.text = DateFormat.format("d", date)
            holder.binding.weekTextView.text = DateFormat.format("EEE", date)
            holder.binding.nameTextView.text = swipe.activity.name
            holder.binding.descriptionTextView.text = swipe.activity.description
            // A skipped swipe shows the unlike icon, any other the like icon.
            holder.binding.imageViewCheck.setImageResource(if (swipe.skipped) R.drawable.ic_unlike else R.drawable.ic_like)
        }
    }
}
