/*
 * Shows stored conversation entries in a RecyclerView, choosing one of two row layouts per entry
 * from its isSender flag and filling each row with the original text, the converted text and a
 * flag image picked from languageSelected. Selection state lives in two shared places: the
 * companion flag isSelected decides whether the check icons are shown, and
 * TextConversationActivity.selectedList holds the entries the user has ticked. A long press on any
 * row sets isSelected, calls the clickListener supplied by the owner and rebinds every row so the
 * check icons appear. Tapping a check icon then adds or removes that entry in selectedList and
 * swaps its image at once, and updateConversion swaps in a new list and rebinds all rows.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageConversationEntity
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.activity.TextConversationActivity

/**
 * The context is passed on to each holder's bind only for starting Glide loads. chatMessages is a
 * var so that updateConversion can replace it. clickListener takes no arguments, so the owner
 * learns only that selection mode has started, not which row was pressed. The long-pressed entry
 * is not added to selectedList by this adapter.
 */
class TextConversationAdapter(val context: Context, private var chatMessages: List<LanguageConversationEntity>, var clickListener: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Because the constants and isSelected sit in the companion, isSelected is a single value
     * shared by every instance of this adapter and by both holder classes, which read it without
     * holding a reference to the adapter. This class only ever sets it to true.
     */
    companion object {
        /**
         * The two view type values only need to differ from each other. getItemViewType returns
         * them and onCreateViewHolder maps them back to layouts.
         */
        private const val VIEW_TYPE_SENDER = 1
        private const val VIEW_TYPE_RECEIVER = 2
        /**
         * Each bind reads isSelected to show or hide the check icon. A change therefore reaches
         * the screen only when rows are rebound.
         */
        var isSelected: Boolean = false
    }

    /**
     * Picks the row type from the entry at this position. isSender true gives VIEW_TYPE_SENDER (1)
     * and false gives VIEW_TYPE_RECEIVER (2). RecyclerView then only passes a holder built for
     * that type to onBindViewHolder at this position.
     */
    override fun getItemViewType(position: Int): Int {
        // RecyclerView asks only for positions below getItemCount. The index is in range as long
        // as the list changes only through updateConversion, which notifies right after the swap.
        val chatMessage = chatMessages[position]
        return if (chatMessage.isSender) VIEW_TYPE_SENDER else VIEW_TYPE_RECEIVER
    }

    /**
     * Any viewType other than VIEW_TYPE_SENDER takes the receiver branch, so only the value 1
     * yields the sender layout. Inflating with attachToRoot false lets RecyclerView attach the row
     * itself while the parent's layout params still apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_SENDER) {
            // The inflater comes from parent.context rather than the adapter's context field, so
            // the row takes the theme of the RecyclerView it is placed in.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.user_one, parent, false)
            SenderViewHolder(view)
        } else {
            // Receiver rows use user_two. That layout must declare the same four view ids as
            // user_one, because both holders look up the same ids.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.user_two, parent, false)
            ReceiverViewHolder(view)
        }
    }

    /**
     * Binds the entry to the holder of the matching class, then installs a new long-press listener
     * on the row. The is-checks mirror the choice made in onCreateViewHolder; a holder of any
     * other class would get only the long-press listener.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The entry is fetched again by position here rather than being stored in the holder. The
        // holder's bind captures it in its click listener instead.
        val chatMessage = chatMessages[position]
        if (holder is SenderViewHolder) {
            holder.bind(chatMessage,context)
        } else if (holder is ReceiverViewHolder) {
            holder.bind(chatMessage,context)
        }

        // A long press switches every row into selection mode
        holder.itemView.setOnLongClickListener {
                // The steps must stay in this order. isSelected is set first so that the rebind
                // requested below sees it and shows every check icon. The owner's clickListener
                // runs before the redraw request, so anything it updates in response is in place
                // when the rows are rebound.
                isSelected = true
                clickListener()
                // Bind reads isSelected only when it runs. Without this call, rows already on
                // screen would keep their hidden check icons until they scrolled out and back.
                notifyDataSetChanged()
            // Returning true marks the long press as consumed, so releasing the finger does not
            // also deliver an ordinary click to the row.
            true
        }
    }

    /**
     * Counts whatever list is current, so after updateConversion the count follows the new list,
     * and an empty list yields 0 rows.
     */
    override fun getItemCount(): Int = chatMessages.size

    // ViewHolder for messages sent by the user
    class SenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once, when the holder is created, and reused on every bind. If
         * an id is missing from user_one, findViewById returns null and assigning it to these
         * non-null properties throws while the holder is being built.
         */
        private val textMessage: TextView = itemView.findViewById(R.id.textMessage)
        private val txtConvertedMessage: TextView = itemView.findViewById(R.id.txtConverted)
        private val imageCheck : ImageView = itemView.findViewById(R.id.imageCheck)
        /**
         * selectedImageFlag is public while the other views are private. In this class, only bind
         * writes to it, through Glide.
         */
        val selectedImageFlag: ImageView = itemView.findViewById(R.id.selectedImageFlag)

        /**
         * Sets every per-entry part of the row on each call: both texts, the check image and its
         * visibility, the check click listener and the flag. Because of this, a recycled holder
         * shows nothing left over from its previous entry.
         */
        fun bind(chatMessage: LanguageConversationEntity,context: Context) {
            textMessage.text = chatMessage.text
            txtConvertedMessage.text = chatMessage.convertedText
            // The image is reset on every bind because holders are recycled. Without the reset, a
            // row could show the checked state left behind by another message. The reset picks
            // the image from whether the message is already in selectedList.
            imageCheck.setImageResource(if (TextConversationActivity.selectedList.any { it.id == chatMessage.id }) R.drawable.selected_check else R.drawable.un_selected_check)
            // isSelected is read from the companion at bind time. A row bound before the long
            // press keeps its old visibility until it is rebound.
            if(isSelected){
                // GONE rather than INVISIBLE takes the icon out of layout when selection mode is
                // off, so rows can change size when selection mode starts and the icons appear.
                imageCheck.visibility = View.VISIBLE
            }else{
                imageCheck.visibility = View.GONE
            }

            // The listener checks selectedList when tapped, not at bind time, so it sees changes
            // made from other rows since this bind. An entry counts as selected when any listed
            // entry has the same id.
            imageCheck.setOnClickListener {
                if(TextConversationActivity.selectedList.any{it.id == chatMessage.id}){
                    TextConversationActivity.selectedList.remove(chatMessage)
                    // The image is swapped directly instead of through a rebind, so only this row
                    // changes and the rest of the list is not redrawn.
                    imageCheck.setImageResource(R.drawable.un_selected_check)
                }
                else{
                    // The add happens only when no listed entry has this id, so tapping through
                    // this listener cannot list the same id twice. For example, a first tap adds
                    // the entry and shows the checked image, and a second tap removes it and shows
                    // the unchecked one.
                    TextConversationActivity.selectedList.add(chatMessage)
                    imageCheck.setImageResource(R.drawable.selected_check)
                }
            }
            // Maps the stored language name to a flag image and loads it as a bitmap into
            // selectedImageFlag with Glide. Matching compares the whole string exactly and is
            // case-sensitive, so "english" or a name with extra spaces falls to the else branch.
            // Several names load the same image: Hindi, Tamil, Kannada, Punjabi, Telugu, Marathi,
            // Gujarati and Malayalam share one, and Xhosa, Afrikaans and Zulu share another.
            when (chatMessage.languageSelected) {

                "English" -> {
                    // English loads the same image as the else branch, so an entry with an
                    // unlisted name looks the same in the row as an English one.
                    // Glide.with(context) ties the load to the lifecycle of the context passed to
                    // bind.
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-eng.png").into(selectedImageFlag)
                }
                "Chinese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/cn.png").into(selectedImageFlag)
                }
                "Dutch" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/nl.png").into(selectedImageFlag)
                }
                "Greek" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gr.png").into(selectedImageFlag)
                }
                "Hindi" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Irish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ie.png").into(selectedImageFlag)
                }
                "Khmer" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kh.png").into(selectedImageFlag)
                }
                "Malay" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/my.png").into(selectedImageFlag)
                }
                "Maori" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/nz.png").into(selectedImageFlag)
                }
                "Tamil" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Uzbek" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/uz.png").into(selectedImageFlag)
                }
                "Welsh" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-wls.png").into(selectedImageFlag)
                }
                "Xhosa" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(selectedImageFlag)
                }
                "Malagasy" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mg.png").into(selectedImageFlag)
                }
                "Icelandic" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/is.png").into(selectedImageFlag)
                }
                "Mongolian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mn.png").into(selectedImageFlag)
                }
                "Belarusian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/by.png").into(selectedImageFlag)
                }
                "Luxembourgish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/lu.png").into(selectedImageFlag)
                }
                "Turkish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/tr.png").into(selectedImageFlag)
                }
                "Kannada" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Amharic" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/et.png").into(selectedImageFlag)
                }
                "Finnish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/fi.png").into(selectedImageFlag)
                }
                "Myanmar (Burmese)" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mm.png").into(selectedImageFlag)
                }
                "Persian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ir.png").into(selectedImageFlag)
                }
                "Kurdish" -> {
                    // Kurdish and Turkish load the same image.
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/tr.png").into(selectedImageFlag)
                }
                "Afrikaans" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(selectedImageFlag)
                }
                "Punjabi" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Bengali" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/bd.png").into(selectedImageFlag)
                }
                "Albanian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/al.png").into(selectedImageFlag)
                }
                "Latvian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/lv.png").into(selectedImageFlag)
                }
                "Macedonian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mk.png").into(selectedImageFlag)
                }
                "Bosnian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ba.png").into(selectedImageFlag)
                }
                "Georgian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ge.png").into(selectedImageFlag)
                }
                "Arabic" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/sa.png").into(selectedImageFlag)
                }
                "Basque" -> {
                    // Basque and Spanish load the same image, while Catalan has its own.
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/es.png").into(selectedImageFlag)
                }
                "Danish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/dk.png").into(selectedImageFlag)
                }
                "French" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/fr.png").into(selectedImageFlag)
                }
                "German" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/de.png").into(selectedImageFlag)
                }

                "Hebrew" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/il.png").into(selectedImageFlag)
                }
                "Croatian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/hr.png").into(selectedImageFlag)
                }
                "Catalan" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/es-ct.png").into(selectedImageFlag)
                }
                "Kazakh" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kz.png").into(selectedImageFlag)
                }
                "Korean" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kr.png").into(selectedImageFlag)
                }
                "Kyrgyz" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kg.png").into(selectedImageFlag)
                }
                "Cebuano" -> {
                    // Cebuano and Filipino load the same image.
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ph.png").into(selectedImageFlag)
                }
                "Nepali" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/np.png").into(selectedImageFlag)
                }
                "Polish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/pl.png").into(selectedImageFlag)
                }
                "Estonian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ee.png").into(selectedImageFlag)
                }


                "Slovak" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/sk.png").into(selectedImageFlag)
                }
                "Somali" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/so.png").into(selectedImageFlag)
                }
                "Maltese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mt.png").into(selectedImageFlag)
                }
                "Telugu" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Marathi" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Vietnamese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/vn.png").into(selectedImageFlag)
                }
                "Norwegian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/no.png").into(selectedImageFlag)
                }
                "Hungarian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/hu.png").into(selectedImageFlag)
                }
                "Haitian Creole" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ht.png").into(selectedImageFlag)
                }
                "Yoruba" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ng.png").into(selectedImageFlag)
                }
                "Indonesian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(selectedImageFlag)
                }
                "Slovenian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/si.png").into(selectedImageFlag)
                }
                "Portuguese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/pt.png").into(selectedImageFlag)
                }
                "Armenian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/am.png").into(selectedImageFlag)

                }
                "Lithuanian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/lt.png").into(selectedImageFlag)
                }
                "Gujarati" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Bulgarian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/bg.png").into(selectedImageFlag)
                }
                "Russian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ru.png").into(selectedImageFlag)
                }
                "Japanese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/jp.png").into(selectedImageFlag)
                }
                "Filipino" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ph.png").into(selectedImageFlag)
                }
                "Serbian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/rs.png").into(selectedImageFlag)
                }
                "Ukrainian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ua.png").into(selectedImageFlag)
                }
                "Italian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/it.png").into(selectedImageFlag)
                }
                "Javanese" -> {
                    // Javanese, Sundanese and Indonesian load the same image.
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(selectedImageFlag)
                }
                "Azerbaijani" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/az.png").into(selectedImageFlag)
                }
                "Spanish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/es.png").into(selectedImageFlag)
                }
                "Malayalam" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Romanian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ro.png").into(selectedImageFlag)
                }
                "Sundanese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(selectedImageFlag)
                }
                "Swahili" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ke.png").into(selectedImageFlag)
                }
                "Swedish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/se.png").into(selectedImageFlag)
                }
                "Lao" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/la.png").into(selectedImageFlag)
                }
                "Thai" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/th.png").into(selectedImageFlag)
                }
                "Urdu" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/pk.png").into(selectedImageFlag)
                }
                "Zulu" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(selectedImageFlag)
                }

                "Czech" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/cz.png").into(selectedImageFlag)
                }
                else->{
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-eng.png").into(selectedImageFlag)
                }
            }
        }
    }

    // ViewHolder for messages received by the user
    class ReceiverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These are the same four lookups as in the sender holder, run against user_two. The same
         * rule applies: a missing id makes holder creation throw.
         */
        private val textMessage: TextView = itemView.findViewById(R.id.textMessage)
        private val txtConvertedMessage: TextView = itemView.findViewById(R.id.txtConverted)
        private val imageCheck : ImageView = itemView.findViewById(R.id.imageCheck)
        val selectedImageFlag: ImageView = itemView.findViewById(R.id.selectedImageFlag)


        /**
         * Runs the same steps as SenderViewHolder.bind, including its own copy of the language
         * table. A change made to one copy must also be made to the other, or sender and receiver
         * rows will show different images or check behaviour for the same entry.
         */
        fun bind(chatMessage: LanguageConversationEntity,context: Context) {
            textMessage.text = chatMessage.text
            txtConvertedMessage.text = chatMessage.convertedText

            // This resets recycled rows to the image that matches selectedList, as in the sender
            // holder.
            imageCheck.setImageResource(if (TextConversationActivity.selectedList.any { it.id == chatMessage.id }) R.drawable.selected_check else R.drawable.un_selected_check)
            // Receiver rows follow the same shared isSelected flag, so selection mode shows check
            // icons on both kinds of row at once.
            if(isSelected){
                imageCheck.visibility = View.VISIBLE
            }else{
                imageCheck.visibility = View.GONE
            }


            // This listener edits the same selectedList as sender rows, so a selection can mix
            // sent and received entries. The test is again by id.
            imageCheck.setOnClickListener {
                if(TextConversationActivity.selectedList.any{it.id == chatMessage.id}){
                    TextConversationActivity.selectedList.remove(chatMessage)
                    imageCheck.setImageResource(R.drawable.un_selected_check)
                }
                else{
                    TextConversationActivity.selectedList.add(chatMessage)
                    imageCheck.setImageResource(R.drawable.selected_check)
                }
            }

            // Same mapping and defaults as the sender table: exact, case-sensitive names, with
            // unlisted names falling to the English image.
            when (chatMessage.languageSelected) {

                "English" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-eng.png").into(selectedImageFlag)
                }
                "Chinese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/cn.png").into(selectedImageFlag)
                }
                "Dutch" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/nl.png").into(selectedImageFlag)
                }
                "Greek" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gr.png").into(selectedImageFlag)
                }
                "Hindi" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Irish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ie.png").into(selectedImageFlag)
                }
                "Khmer" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kh.png").into(selectedImageFlag)
                }
                "Malay" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/my.png").into(selectedImageFlag)
                }
                "Maori" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/nz.png").into(selectedImageFlag)
                }
                "Tamil" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Uzbek" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/uz.png").into(selectedImageFlag)
                }
                "Welsh" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-wls.png").into(selectedImageFlag)
                }
                "Xhosa" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(selectedImageFlag)
                }
                "Malagasy" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mg.png").into(selectedImageFlag)
                }
                "Icelandic" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/is.png").into(selectedImageFlag)
                }
                "Mongolian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mn.png").into(selectedImageFlag)
                }
                "Belarusian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/by.png").into(selectedImageFlag)
                }
                "Luxembourgish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/lu.png").into(selectedImageFlag)
                }
                "Turkish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/tr.png").into(selectedImageFlag)
                }
                "Kannada" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Amharic" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/et.png").into(selectedImageFlag)
                }
                "Finnish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/fi.png").into(selectedImageFlag)
                }
                "Myanmar (Burmese)" -> {
                    // As in the sender table, only the full "Myanmar (Burmese)" string matches.
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mm.png").into(selectedImageFlag)
                }
                "Persian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ir.png").into(selectedImageFlag)
                }
                "Kurdish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/tr.png").into(selectedImageFlag)
                }
                "Afrikaans" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(selectedImageFlag)
                }
                "Punjabi" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Bengali" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/bd.png").into(selectedImageFlag)
                }
                "Albanian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/al.png").into(selectedImageFlag)
                }
                "Latvian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/lv.png").into(selectedImageFlag)
                }
                "Macedonian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mk.png").into(selectedImageFlag)
                }
                "Bosnian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ba.png").into(selectedImageFlag)
                }
                "Georgian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ge.png").into(selectedImageFlag)
                }
                "Arabic" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/sa.png").into(selectedImageFlag)
                }
                "Basque" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/es.png").into(selectedImageFlag)
                }
                "Danish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/dk.png").into(selectedImageFlag)
                }
                "French" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/fr.png").into(selectedImageFlag)
                }
                "German" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/de.png").into(selectedImageFlag)
                }

                "Hebrew" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/il.png").into(selectedImageFlag)
                }
                "Croatian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/hr.png").into(selectedImageFlag)
                }
                "Catalan" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/es-ct.png").into(selectedImageFlag)
                }
                "Kazakh" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kz.png").into(selectedImageFlag)
                }
                "Korean" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kr.png").into(selectedImageFlag)
                }
                "Kyrgyz" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/kg.png").into(selectedImageFlag)
                }
                "Cebuano" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ph.png").into(selectedImageFlag)
                }
                "Nepali" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/np.png").into(selectedImageFlag)
                }
                "Polish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/pl.png").into(selectedImageFlag)
                }
                "Estonian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ee.png").into(selectedImageFlag)
                }


                "Slovak" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/sk.png").into(selectedImageFlag)
                }
                "Somali" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/so.png").into(selectedImageFlag)
                }
                "Maltese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/mt.png").into(selectedImageFlag)
                }
                "Telugu" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Marathi" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Vietnamese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/vn.png").into(selectedImageFlag)
                }
                "Norwegian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/no.png").into(selectedImageFlag)
                }
                "Hungarian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/hu.png").into(selectedImageFlag)
                }
                "Haitian Creole" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ht.png").into(selectedImageFlag)
                }
                "Yoruba" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ng.png").into(selectedImageFlag)
                }
                "Indonesian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(selectedImageFlag)
                }
                "Slovenian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/si.png").into(selectedImageFlag)
                }
                "Portuguese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/pt.png").into(selectedImageFlag)
                }
                "Armenian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/am.png").into(selectedImageFlag)

                }
                "Lithuanian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/lt.png").into(selectedImageFlag)
                }
                "Gujarati" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Bulgarian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/bg.png").into(selectedImageFlag)
                }
                "Russian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ru.png").into(selectedImageFlag)
                }
                "Japanese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/jp.png").into(selectedImageFlag)
                }
                "Filipino" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ph.png").into(selectedImageFlag)
                }
                "Serbian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/rs.png").into(selectedImageFlag)
                }
                "Ukrainian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ua.png").into(selectedImageFlag)
                }
                "Italian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/it.png").into(selectedImageFlag)
                }
                "Javanese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(selectedImageFlag)
                }
                "Azerbaijani" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/az.png").into(selectedImageFlag)
                }
                "Spanish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/es.png").into(selectedImageFlag)
                }
                "Malayalam" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/in.png").into(selectedImageFlag)
                }
                "Romanian" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ro.png").into(selectedImageFlag)
                }
                "Sundanese" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/id.png").into(selectedImageFlag)
                }
                "Swahili" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/ke.png").into(selectedImageFlag)
                }
                "Swedish" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/se.png").into(selectedImageFlag)
                }
                "Lao" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/la.png").into(selectedImageFlag)
                }
                "Thai" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/th.png").into(selectedImageFlag)
                }
                "Urdu" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/pk.png").into(selectedImageFlag)
                }
                "Zulu" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/za.png").into(selectedImageFlag)
                }

                "Czech" -> {
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/cz.png").into(selectedImageFlag)
                }
                else->{
                    Glide.with(context).asBitmap().load("https://flagpedia.net/data/flags/normal/gb-eng.png").into(selectedImageFlag)
                }
            }

        }
    }

    /**
     * Holds on to the caller's ArrayList itself rather than a copy. Edits the caller later makes
     * to that same list appear at the next bind but are not announced to RecyclerView. Neither
     * isSelected nor selectedList is touched here, so selection mode and ticked entries carry over
     * to the new list.
     */
    fun updateConversion(list: ArrayList<LanguageConversationEntity>) {
        this.chatMessages = list
        // This rebinds every visible row without item animations. An empty list clears the view,
        // since getItemCount then returns 0.
        notifyDataSetChanged()
    }
}
