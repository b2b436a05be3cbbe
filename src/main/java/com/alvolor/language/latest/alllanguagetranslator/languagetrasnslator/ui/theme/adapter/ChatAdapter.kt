/*
 * Shows a two-sided conversation in a RecyclerView. Each entry's isSender flag picks a sender or
 * receiver row layout, which is filled with the entry's text, its language name and a flag image
 * loaded by Glide. Taps on a row's play, delete and share icons go out through the three
 * constructor lambdas. Play also writes the tapped position and language into static fields of
 * VoiceToVoiceFragment and switches the row to an animated pause state. Each holder keeps one
 * observer on the fragment's shared _isFeatureEnabled LiveData; it is added on bind and attach and
 * removed on detach and recycle, so a false value returns visible rows to play.
 */
package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.ui.theme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.R
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.fragment.VoiceToVoiceFragment
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.event.AnalyticsEvent
import com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator.helper.roomdb.LanguageTextEntity

/**
 * The adapter keeps no playback state of its own. The context serves both the Glide loads and the
 * analytics calls. chatMessages is a var so updateConversion can replace it, and every position
 * the framework passes in indexes straight into it. clickListener receives message text to speak,
 * clickListenerDel an entry id, and clickListenerShare the text to share.
 */
class ChatAdapter(
    val context: Context,
    private var chatMessages: List<LanguageTextEntity>,
    var clickListener: (String) -> Unit,
    var clickListenerDel: (Int) -> Unit,
    var clickListenerShare: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row type codes that getItemViewType returns and onCreateViewHolder reads back. They never
     * leave the adapter, so only their being distinct matters.
     */
    companion object {
        /**
         * Used for any entry whose isSender is true.
         */
        private const val VIEW_TYPE_SENDER = 1
        /**
         * Used for every other entry; there is no third row type.
         */
        private const val VIEW_TYPE_RECEIVER = 2
    }

    /**
     * RecyclerView asks for the type before creating or reusing a holder, so a holder built from
     * one layout is only reused for rows of the same kind. For example, a list of sender,
     * receiver, sender gives types 1, 2, 1, and the second row never reuses a sender holder.
     */
    override fun getItemViewType(position: Int): Int {
        // Reads chatMessages at position, so it follows whatever list updateConversion last
        // installed.
        return if (chatMessages[position].isSender) VIEW_TYPE_SENDER else VIEW_TYPE_RECEIVER
    }

    /**
     * viewType is one of the two codes above; any value other than VIEW_TYPE_SENDER falls to the
     * receiver branch. Inflating with attachToRoot false lets RecyclerView add the view itself
     * while the parent's layout params still apply to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_SENDER) {
            // The sender layout must contain every id that SenderViewHolder looks up, including
            // selectedImageFlag and imageView9, because the holder resolves them all in its
            // constructor.
            SenderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_sender, parent, false)
            )
        } else {
            // The receiver layout needs the same ids as the sender one, except that the flag view
            // is convertedFlag instead of selectedImageFlag.
            ReceiverViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_receiver, parent, false)
            )
        }
    }

    /**
     * Each bind resets the icon and re-wires all three listeners, because a reused holder still
     * carries the previous row's listeners and possibly its pause icon. The lambdas capture
     * position and chatMessage as they are at this bind. After updateConversion,
     * notifyDataSetChanged rebinds every visible row, which refreshes those captured values.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position is always within 0 until getItemCount when RecyclerView calls this method.
        val chatMessage = chatMessages[position]
        // The holder's class, not the message, picks the branch; it matches the message's kind
        // because getItemViewType chose the layout from the same entry.
        if (holder is SenderViewHolder) {
            // The icon goes back to play before binding, so a reused holder that last showed pause
            // starts idle. The Lottie animation is not cancelled here; only the observer below
            // cancels it.
            holder.imagePlay.setImageResource(R.drawable.lang_play)
            // Fills in the text, the language label and the flag image for this entry.
            holder.bind(chatMessage, context)
            // The tap runs in a fixed order: record the row and language in the fragment's static
            // fields, start the animation, show pause, and only then hand the text to
            // clickListener. The fields therefore already hold the new values when the callback
            // runs. For example, tapping row 3 of a French entry sets playingPosition to 3 and
            // speakLanguage to "French" before the text goes out.
            holder.imagePlay.setOnClickListener {
                // This is the position captured at bind time, not a lookup made at tap time.
                VoiceToVoiceFragment.playingPosition = position
                VoiceToVoiceFragment.speakLanguage = chatMessage.languageSelected
                // The animation keeps playing until this holder's observer sees false.
                holder.checkPlayAnimation.playAnimation()
                // The pause icon stays until the observer sees false or the row is bound again.
                holder.imagePlay.setImageResource(R.drawable.lang_pause)
                // Passes the displayed text, the same string that bind put into textMessage.
                clickListener.invoke(chatMessage.text)
            }
            // Delete passes the entry's id, not its position. The adapter does not drop the row
            // itself; the list shown only changes when updateConversion is called.
            holder.imageDel.setOnClickListener {
                // In the sender branch the analytics event is logged before the delete callback
                // runs; the receiver branch logs it after.
                AnalyticsEvent.analyticsForUserClicks("voice_to_voice_del_sender",context)
                clickListenerDel.invoke(chatMessage.id)
            }
            // Share passes the same text as the play button, with its own analytics event name for
            // sender rows.
            holder.imageShare.setOnClickListener {
                AnalyticsEvent.analyticsForUserClicks("voice_to_voice_share_sender",context)
                clickListenerShare.invoke(chatMessage.text)
            }
            // Each holder keeps one observer on the fragment's shared flag. When the flag
            // reports false, this row's animation stops and its icon goes back to play. Within
            // this adapter, that is the only path that undoes the pause state set on tap.
            if (holder.featureObserver == null) holder.featureObserver = Observer<Boolean> { isEnabled ->
                if (!isEnabled) {
                    // Stops the Lottie playback that the play tap started on this row.
                    holder.checkPlayAnimation.cancelAnimation()
                    // Restores the idle icon so the row can be tapped to play again.
                    holder.imagePlay.setImageResource(R.drawable.lang_play)

                }
            }
            // Calling this on every bind does no harm. LiveData's observeForever returns early for
            // an observer it already holds, so one holder never ends up registered twice. The !!
            // holds because the line above assigns the field when it is null, and nothing in this
            // adapter sets it back to null. After onViewRecycled has removed the observer, adding
            // it again here makes LiveData deliver its current value, so a flag that is already
            // false resets the row at once.
            VoiceToVoiceFragment._isFeatureEnabled.observeForever(holder.featureObserver!!)

        } else if (holder is ReceiverViewHolder) {
            // This branch does the same work as the sender branch, with a few differences: it
            // binds before resetting the icon, it sets speakLanguage after starting the animation,
            // and it uses the receiver analytics event names.
            holder.bind(chatMessage, context)
            // The icon resets after bind here rather than before; the result is the same because
            // bind never touches imagePlay.
            holder.imagePlay.setImageResource(R.drawable.lang_play)
            // Same tap sequence as the sender row; clickListener still runs last, after both
            // static fields have been written.
            holder.imagePlay.setOnClickListener {
                // Captured bind-time position, as in the sender branch.
                VoiceToVoiceFragment.playingPosition = position
                holder.checkPlayAnimation.playAnimation()
                holder.imagePlay.setImageResource(R.drawable.lang_pause)
                // Written after the animation starts, but still before clickListener runs.
                VoiceToVoiceFragment.speakLanguage = chatMessage.languageSelected
                clickListener.invoke(chatMessage.text)
            }
            // Passes the entry id to the delete callback; here the analytics event is logged only
            // after the callback returns.
            holder.imageDel.setOnClickListener {
                clickListenerDel.invoke(chatMessage.id)
                AnalyticsEvent.analyticsForUserClicks("voice_to_voice_del_receiver",context)
            }
            // Share logs the receiver event name and then passes the displayed text.
            holder.imageShare.setOnClickListener {
                AnalyticsEvent.analyticsForUserClicks("voice_to_voice_share_receiver",context)
                clickListenerShare.invoke(chatMessage.text)
            }
            // The observer field lives on each holder class, so this branch creates its own. The
            // lambda captures this holder, so a false value only touches this row's animation and
            // icon.
            if (holder.featureObserver == null) holder.featureObserver = Observer<Boolean> { isEnabled ->
                if (!isEnabled) {
                    // Same reset as the sender observer: stop the animation and show play.
                    holder.checkPlayAnimation.cancelAnimation()
                    holder.imagePlay.setImageResource(R.drawable.lang_play)

                }
            }
            // Same repeat-safe registration as in the sender branch.
            VoiceToVoiceFragment._isFeatureEnabled.observeForever(holder.featureObserver!!)
        }
    }

    /**
     * The row count follows the current list. With an empty list no rows are bound, so no holder
     * registers an observer.
     */
    override fun getItemCount(): Int {
        // Reads the size of the list reference that updateConversion installed most recently.
        return chatMessages.size
    }

    /**
     * The two holder classes each declare featureObserver without a shared supertype, so this
     * narrows the holder to read the field. Any other holder type gives null, and the hooks below
     * then do nothing. The result is also null before a holder's first bind.
     */
    private fun featureObserverOf(holder: RecyclerView.ViewHolder): Observer<Boolean>? = when (holder) {
        is SenderViewHolder -> holder.featureObserver
        is ReceiverViewHolder -> holder.featureObserver
        else -> null
    }

    /**
     * Re-adds the observer when a row scrolls back into view after onViewDetachedFromWindow
     * removed it. On a first attach, the bind just before it has already registered the observer,
     * so this call changes nothing then. Because a re-added observer receives LiveData's current
     * value, a row that went off screen paused and comes back while the flag is false shows play
     * again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A no-op when featureObserverOf gives null, which happens for an unknown holder type or
        // one never bound.
        featureObserverOf(holder)?.let { VoiceToVoiceFragment._isFeatureEnabled.observeForever(it) }
    }

    /**
     * Detached rows stop listening, so off-screen holders are not changed while hidden. A false
     * value sent while a row is detached is missed then, but it arrives as the current value when
     * the row re-attaches.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // removeObserver is a no-op for an observer LiveData does not hold, so this pairs safely
        // with a recycle that may already have removed it.
        featureObserverOf(holder)?.let { VoiceToVoiceFragment._isFeatureEnabled.removeObserver(it) }
    }

    /**
     * Recycling removes the observer but keeps the reference on the holder. The next
     * onBindViewHolder then re-adds that same instance instead of building a new one.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Works on either holder class through featureObserverOf; other holder types are skipped.
        featureObserverOf(holder)?.let { VoiceToVoiceFragment._isFeatureEnabled.removeObserver(it) }
    }

    /**
     * Stores the caller's list reference as-is, without a copy. notifyDataSetChanged then rebinds
     * every visible row, refreshing the positions and messages the listeners captured. Later
     * changes made to the same list object show up only after the adapter is notified again.
     */
    fun updateConversion(list: ArrayList<LanguageTextEntity>) {
        // The ArrayList parameter is assigned to a field typed List, so the adapter itself only
        // reads it.
        chatMessages = list
        // A full refresh: no item animations, and every visible holder goes through
        // onBindViewHolder again, resetting its icon to play.
        notifyDataSetChanged()
    }

    /**
     * Holds one sender row. Every view is looked up once when the holder is created, so binding
     * only sets values.
     */
    class SenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Private, because only bind writes the message text.
         */
        private val textMessage: TextView = itemView.findViewById(R.id.textMessage)
        /**
         * Shows the raw language name, the same string bind uses to pick the flag.
         */
        private val txtSelectedLang: TextView = itemView.findViewById(R.id.txtSelectedLang)

        /**
         * Public, because the adapter wires the play listener and swaps this icon between play and
         * pause.
         */
        val imagePlay: ImageView = itemView.findViewById(R.id.imagePlay)
        /**
         * Public for the adapter's delete listener.
         */
        val imageDel: ImageView = itemView.findViewById(R.id.imageDel)
        /**
         * Public for the adapter's share listener.
         */
        val imageShare: ImageView = itemView.findViewById(R.id.imageShare)
        /**
         * Receives the flag bitmap that bind loads through Glide.
         */
        val selectedImageFlag: ImageView = itemView.findViewById(R.id.selectedImageFlag)
        /**
         * The Lottie view found under imageView9; the adapter starts it on a play tap and the
         * observer cancels it.
         */
        val checkPlayAnimation: LottieAnimationView = itemView.findViewById(R.id.imageView9)
        /**
         * Null until the first onBindViewHolder creates it, then kept for the holder's whole life,
         * so removing and re-adding the observer always uses the same object.
         */
        var featureObserver: Observer<Boolean>? = null

        /**
         * Sets the text and the language label, then picks a flag image URL by an exact,
         * case-sensitive match on languageSelected. Glide loads the image asynchronously into
         * selectedImageFlag and replaces any earlier request for that view, so a reused row does
         * not keep the previous flag once its new load finishes. Several names share one URL:
         * Hindi, Tamil, Telugu and others use the same one, and Zulu, Xhosa and Afrikaans share
         * another.
         */
        fun bind(chatMessage: LanguageTextEntity, context: Context) {
            // The message text comes straight from the entry, with no trimming or formatting.
            textMessage.text = chatMessage.text
            // The label and the flag lookup both use languageSelected, so they always refer to the
            // same entry.
            txtSelectedLang.text = chatMessage.languageSelected
            // Any name not listed here falls to the else branch, which loads the same URL as
            // "English". A misspelled or differently cased name therefore shows that flag rather
            // than an empty view.
            when (chatMessage.languageSelected) {
                "Hebrew" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/il.png")
                    .into(selectedImageFlag)

                "Croatian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hr.png")
                    .into(selectedImageFlag)

                "Catalan" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                    .into(selectedImageFlag)

                "Kazakh" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kz.png")
                    .into(selectedImageFlag)

                "Korean" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kr.png")
                    .into(selectedImageFlag)

                "Kyrgyz" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kg.png")
                    .into(selectedImageFlag)

                "Cebuano" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png")
                    .into(selectedImageFlag)

                "Nepali" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/np.png")
                    .into(selectedImageFlag)

                "Polish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pl.png")
                    .into(selectedImageFlag)

                "Estonian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ee.png")
                    .into(selectedImageFlag)

                "Chinese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cn.png")
                    .into(selectedImageFlag)

                "Slovak" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sk.png")
                    .into(selectedImageFlag)

                "Somali" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/so.png")
                    .into(selectedImageFlag)

                "Maltese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mt.png")
                    .into(selectedImageFlag)

                "Telugu" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Marathi" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Vietnamese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/vn.png")
                    .into(selectedImageFlag)

                "Norwegian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/no.png")
                    .into(selectedImageFlag)

                "Hungarian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hu.png")
                    .into(selectedImageFlag)

                "Haitian Creole" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ht.png")
                    .into(selectedImageFlag)

                "Yoruba" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ng.png")
                    .into(selectedImageFlag)

                "Indonesian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(selectedImageFlag)

                "Slovenian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/si.png")
                    .into(selectedImageFlag)

                "Portuguese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pt.png")
                    .into(selectedImageFlag)

                "Armenian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/am.png")
                    .into(selectedImageFlag)

                "Lithuanian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lt.png")
                    .into(selectedImageFlag)

                "Gujarati" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Bulgarian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bg.png")
                    .into(selectedImageFlag)

                "Russian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ru.png")
                    .into(selectedImageFlag)

                "Japanese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/jp.png")
                    .into(selectedImageFlag)

                "Filipino" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png")
                    .into(selectedImageFlag)

                "Serbian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/rs.png")
                    .into(selectedImageFlag)

                "Ukrainian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ua.png")
                    .into(selectedImageFlag)

                "Italian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/it.png")
                    .into(selectedImageFlag)

                "Javanese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(selectedImageFlag)

                "Azerbaijani" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/az.png")
                    .into(selectedImageFlag)

                "Spanish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png")
                    .into(selectedImageFlag)

                "Malayalam" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Romanian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ro.png")
                    .into(selectedImageFlag)

                "Sundanese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(selectedImageFlag)

                "Swahili" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ke.png")
                    .into(selectedImageFlag)

                "Swedish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/se.png")
                    .into(selectedImageFlag)

                "Lao" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/la.png")
                    .into(selectedImageFlag)

                "Thai" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/th.png")
                    .into(selectedImageFlag)

                "Urdu" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pk.png")
                    .into(selectedImageFlag)

                "Zulu" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(selectedImageFlag)

                "English" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                    .into(selectedImageFlag)

                "Czech" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cz.png")
                    .into(selectedImageFlag)

                "Dutch" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nl.png")
                    .into(selectedImageFlag)

                "Greek" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gr.png")
                    .into(selectedImageFlag)

                "Hindi" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Irish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ie.png")
                    .into(selectedImageFlag)

                "Khmer" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kh.png")
                    .into(selectedImageFlag)

                "Malay" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/my.png")
                    .into(selectedImageFlag)

                "Maori" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nz.png")
                    .into(selectedImageFlag)

                "Tamil" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Uzbek" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/uz.png")
                    .into(selectedImageFlag)

                "Welsh" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                    .into(selectedImageFlag)

                "Xhosa" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(selectedImageFlag)

                "Malagasy" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mg.png")
                    .into(selectedImageFlag)

                "Icelandic" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/is.png")
                    .into(selectedImageFlag)

                "Mongolian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mn.png")
                    .into(selectedImageFlag)

                "Belarusian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/by.png")
                    .into(selectedImageFlag)

                "Luxembourgish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lu.png")
                    .into(selectedImageFlag)

                "Turkish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png")
                    .into(selectedImageFlag)

                "Kannada" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Amharic" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/et.png")
                    .into(selectedImageFlag)

                "Finnish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fi.png")
                    .into(selectedImageFlag)

                "Myanmar (Burmese)" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mm.png")
                    .into(selectedImageFlag)

                "Persian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ir.png")
                    .into(selectedImageFlag)

                "Kurdish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png")
                    .into(selectedImageFlag)

                "Afrikaans" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(selectedImageFlag)

                "Punjabi" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Bengali" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bd.png")
                    .into(selectedImageFlag)

                "Albanian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/al.png")
                    .into(selectedImageFlag)

                "Latvian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lv.png")
                    .into(selectedImageFlag)

                "Macedonian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mk.png")
                    .into(selectedImageFlag)

                "Bosnian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ba.png")
                    .into(selectedImageFlag)

                "Georgian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ge.png")
                    .into(selectedImageFlag)

                "Arabic" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sa.png")
                    .into(selectedImageFlag)

                "Basque" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png")
                    .into(selectedImageFlag)

                "Danish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/dk.png")
                    .into(selectedImageFlag)

                "French" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fr.png")
                    .into(selectedImageFlag)

                "German" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/de.png")
                    .into(selectedImageFlag)

                else -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                    .into(selectedImageFlag)
            }
        }
    }

    /**
     * Holds one receiver row. Its views and its bind match SenderViewHolder, except that the flag
     * view comes from the convertedFlag id.
     */
    class ReceiverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Private, because only bind writes the message text.
         */
        private val textMessage: TextView = itemView.findViewById(R.id.textMessage)
        /**
         * Shows the raw language name, the same string used to pick the flag.
         */
        private val txtSelectedLang: TextView = itemView.findViewById(R.id.txtSelectedLang)

        /**
         * Public, because the adapter wires the play listener and toggles this icon.
         */
        val imagePlay: ImageView = itemView.findViewById(R.id.imagePlay)
        /**
         * Keeps the selectedImageFlag property name so bind reads the same as the sender version,
         * even though the layout id is different.
         */
        val selectedImageFlag: ImageView = itemView.findViewById(R.id.convertedFlag)
        /**
         * Public for the adapter's delete listener.
         */
        val imageDel: ImageView = itemView.findViewById(R.id.imageDel)
        /**
         * Public for the adapter's share listener.
         */
        val imageShare: ImageView = itemView.findViewById(R.id.imageShare)
        /**
         * The Lottie view under imageView9 in the receiver layout, started on a play tap and
         * cancelled by the observer.
         */
        val checkPlayAnimation: LottieAnimationView = itemView.findViewById(R.id.imageView9)
        /**
         * Created on the first bind and reused across removal and re-adding, exactly like the
         * sender holder's observer.
         */
        var featureObserver: Observer<Boolean>? = null

        /**
         * Same steps as the sender bind: text, then label, then an async Glide flag load into this
         * holder's flag view.
         */
        fun bind(chatMessage: LanguageTextEntity, context: Context) {
            // The message text comes straight from the entry.
            textMessage.text = chatMessage.text
            // The label shows the same name that the when below matches.
            txtSelectedLang.text = chatMessage.languageSelected
            // This table matches the sender table entry for entry, including the "English"
            // fallback in else. A change to one table has to be made in the other too, or the same
            // language shows different flags on the two sides.
            when (chatMessage.languageSelected) {
                "Hebrew" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/il.png")
                    .into(selectedImageFlag)

                "Croatian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hr.png")
                    .into(selectedImageFlag)

                "Catalan" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es-ct.png")
                    .into(selectedImageFlag)

                "Kazakh" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kz.png")
                    .into(selectedImageFlag)

                "Korean" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kr.png")
                    .into(selectedImageFlag)

                "Kyrgyz" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kg.png")
                    .into(selectedImageFlag)

                "Cebuano" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png")
                    .into(selectedImageFlag)

                "Nepali" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/np.png")
                    .into(selectedImageFlag)

                "Polish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pl.png")
                    .into(selectedImageFlag)

                "Estonian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ee.png")
                    .into(selectedImageFlag)

                "Chinese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cn.png")
                    .into(selectedImageFlag)

                "Slovak" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sk.png")
                    .into(selectedImageFlag)

                "Somali" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/so.png")
                    .into(selectedImageFlag)

                "Maltese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mt.png")
                    .into(selectedImageFlag)

                "Telugu" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Marathi" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Vietnamese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/vn.png")
                    .into(selectedImageFlag)

                "Norwegian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/no.png")
                    .into(selectedImageFlag)

                "Hungarian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/hu.png")
                    .into(selectedImageFlag)

                "Haitian Creole" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ht.png")
                    .into(selectedImageFlag)

                "Yoruba" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ng.png")
                    .into(selectedImageFlag)

                "Indonesian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(selectedImageFlag)

                "Slovenian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/si.png")
                    .into(selectedImageFlag)

                "Portuguese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pt.png")
                    .into(selectedImageFlag)

                "Armenian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/am.png")
                    .into(selectedImageFlag)

                "Lithuanian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lt.png")
                    .into(selectedImageFlag)

                "Gujarati" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Bulgarian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bg.png")
                    .into(selectedImageFlag)

                "Russian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ru.png")
                    .into(selectedImageFlag)

                "Japanese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/jp.png")
                    .into(selectedImageFlag)

                "Filipino" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ph.png")
                    .into(selectedImageFlag)

                "Serbian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/rs.png")
                    .into(selectedImageFlag)

                "Ukrainian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ua.png")
                    .into(selectedImageFlag)

                "Italian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/it.png")
                    .into(selectedImageFlag)

                "Javanese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(selectedImageFlag)

                "Azerbaijani" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/az.png")
                    .into(selectedImageFlag)

                "Spanish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png")
                    .into(selectedImageFlag)

                "Malayalam" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Romanian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ro.png")
                    .into(selectedImageFlag)

                "Sundanese" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/id.png")
                    .into(selectedImageFlag)

                "Swahili" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ke.png")
                    .into(selectedImageFlag)

                "Swedish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/se.png")
                    .into(selectedImageFlag)

                "Lao" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/la.png")
                    .into(selectedImageFlag)

                "Thai" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/th.png")
                    .into(selectedImageFlag)

                "Urdu" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/pk.png")
                    .into(selectedImageFlag)

                "Zulu" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(selectedImageFlag)

                "English" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                    .into(selectedImageFlag)

                "Czech" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/cz.png")
                    .into(selectedImageFlag)

                "Dutch" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nl.png")
                    .into(selectedImageFlag)

                "Greek" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gr.png")
                    .into(selectedImageFlag)

                "Hindi" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Irish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ie.png")
                    .into(selectedImageFlag)

                "Khmer" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/kh.png")
                    .into(selectedImageFlag)

                "Malay" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/my.png")
                    .into(selectedImageFlag)

                "Maori" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/nz.png")
                    .into(selectedImageFlag)

                "Tamil" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Uzbek" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/uz.png")
                    .into(selectedImageFlag)

                "Welsh" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-wls.png")
                    .into(selectedImageFlag)

                "Xhosa" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(selectedImageFlag)

                "Malagasy" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mg.png")
                    .into(selectedImageFlag)

                "Icelandic" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/is.png")
                    .into(selectedImageFlag)

                "Mongolian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mn.png")
                    .into(selectedImageFlag)

                "Belarusian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/by.png")
                    .into(selectedImageFlag)

                "Luxembourgish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lu.png")
                    .into(selectedImageFlag)

                "Turkish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png")
                    .into(selectedImageFlag)

                "Kannada" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Amharic" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/et.png")
                    .into(selectedImageFlag)

                "Finnish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fi.png")
                    .into(selectedImageFlag)

                "Myanmar (Burmese)" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mm.png")
                    .into(selectedImageFlag)

                "Persian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ir.png")
                    .into(selectedImageFlag)

                "Kurdish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/tr.png")
                    .into(selectedImageFlag)

                "Afrikaans" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/za.png")
                    .into(selectedImageFlag)

                "Punjabi" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/in.png")
                    .into(selectedImageFlag)

                "Bengali" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/bd.png")
                    .into(selectedImageFlag)

                "Albanian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/al.png")
                    .into(selectedImageFlag)

                "Latvian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/lv.png")
                    .into(selectedImageFlag)

                "Macedonian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/mk.png")
                    .into(selectedImageFlag)

                "Bosnian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ba.png")
                    .into(selectedImageFlag)

                "Georgian" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/ge.png")
                    .into(selectedImageFlag)

                "Arabic" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/sa.png")
                    .into(selectedImageFlag)

                "Basque" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/es.png")
                    .into(selectedImageFlag)

                "Danish" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/dk.png")
                    .into(selectedImageFlag)

                "French" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/fr.png")
                    .into(selectedImageFlag)

                "German" -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/de.png")
                    .into(selectedImageFlag)

                else -> Glide.with(context).asBitmap()
                    .load("https://flagpedia.net/data/flags/normal/gb-eng.png")
                    .into(selectedImageFlag)
            }
        }
    }
}
