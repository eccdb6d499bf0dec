/*
 * Shows a search field above a row of tag chips and sends the typed query to the presenter. A
 * query is submitted through submitSearch in three ways: the end icon, any keyboard editor action,
 * or a tap on a chip. submitSearch hides the keyboard and dispatches AppEvent.NameChanged with the
 * field text through the presenter's event dispatcher. The presenter sends data back through
 * populateList (chips) and populateText (field text). Colours come from the ThemeType given to
 * onThemeChanged.
 */
package ai.treep.app.ui.fragment.search

import ai.treep.R
import ai.treep.app.presentation.search.SearchPresenter
import ai.treep.databinding.FragmentSearchBinding
import ai.treep.domain.model.type.ThemeType
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.content.ContextCompat.getColorStateList as resolve
import com.google.android.material.chip.Chip
import app.events.AppEvent
import extensions.hideKeyboard
import extensions.prepareKeyboard
import moxy.presenter.InjectPresenter
import pro.obnenor.lib.utils.common.ViewInsetsUtils
import pro.obnenor.lib.utils.common.addInsetsPadding
import app.search.tags.SearchView
import style.setBackground
import style.setIconTint
import style.setTextColorResource

class SearchFragment : BaseFragment(R.layout.fragment_search), SearchView {

    @InjectPresenter
    lateinit var presenter: SearchPresenter

    /**
     * BIND attaches to the view already inflated from the layout passed to BaseFragment, so
     * binding is only usable while that view exists.
     */
    private val binding by viewBinding(FragmentSearchBinding::class.java, CreateMethod.BIND)

    /**
     * The back button clears the text and hides the keyboard but dispatches no event, so the
     * presenter is not told that the query is now empty.
     */
    private fun onClearClicked(view: View) {
        binding.searchEditText.setText("")
        // Only the base handling runs here; the keyboard is hidden explicitly.
        super.onInitialized()
        hideKeyboard()
    }

    /**
     * The text is sent exactly as it stands, with no trimming and empty strings included. A chip
     * tap sends "#travel" with the hash, because populateList puts the hash into the chip text.
     */
    fun submitSearch() {
        super.onInitialized()
        hideKeyboard()
        val data = binding.searchEditText.text.toString()
        presenter.eventDispatcher.dispatch(AppEvent.NameChanged(data))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            searchLayout.addInsetsPadding(top = true)
            // Focus goes to the field before the keyboard is forced open, so typing lands in the
            // search field.
            searchEditText.requestFocus()
            prepareKeyboard(activity)
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                0
            )
            backButton.setOnClickListener { onClearClicked(it) }
            searchLayout.setEndIconOnClickListener { submitSearch() }
            // The listener returns true for every action id, so any IME action submits the query
            // and consumes the event.
            searchEditText.setOnEditorActionListener { _, _, _ ->
                submitSearch()
                true
            }
            // The keyboard is hidden on both gaining and losing focus, since the focus flag is
            // ignored.
            rootLayout.setOnFocusChangeListener { _, _ ->
                hideKeyboard()
            }
        }
    }

    /**
     * resolve is ContextCompat.getColorStateList; each theme value is a colour resource id that is
     * turned into a state list against the current context.
     */
    override fun onThemeChanged(theme: ThemeType) {
        super.onThemeChanged(theme)
        binding.apply {
            content.setBackground(theme.popUp)
            backButton.setIconTint(theme.icMainAdditional)
            searchEditText.setBackground(theme.popUp)
            searchEditText.setHintTextColor(resolve(requireContext(), theme.icMainGrey2))
            searchEditText.setTextColorResource(theme.txtMainInverted1)
            searchLayout.setBackground(theme.stroke)
            searchLayout.setEndIconTintList(resolve(requireContext(), theme.icMainGrey1))
            searchLayout.setStartIconTintList(resolve(requireContext(), theme.icMainGrey2))
        }
    }

    override fun onInitialized() {
        super.onInitialized()
        hideKeyboard()
    }

    /**
     * Clears all chips first, so repeated calls replace the list instead of adding to it. An empty
     * list leaves no chips. Each string gets a "#" prefix, so "food" becomes "#food". Chip colours
     * are read from themeType when the chip is built.
     */
    override fun populateList(data: List<String>) {
        binding.tagsLayout.removeAllViews()
        val context = requireContext()
        val inflater = LayoutInflater.from(context)
        data.forEach {
            // Inflating with a null parent and no attach leaves addView to supply the layout
            // params.
            val view = inflater.inflate(R.layout.item_hashtag, null, false) as Chip
            view.text = "#${it}"
            view.setTextColorResource(themeType.txtMainInverted1)
            view.setChipBackgroundColorResource(themeType.skeleton)
            // A tap copies the chip text, hash included, into the field and submits it straight
            // away.
            view.setOnClickListener {
                binding.searchEditText.setText(view.text)
                submitSearch()
            }
            binding.tagsLayout.addView(view)
        }
    }

    /**
     * Only sets the text; nothing is dispatched until the user submits.
     */
    override fun populateText(data: String) {
        binding.searchEditText.setText(data)
    }
}
