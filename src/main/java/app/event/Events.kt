package app.event

import com.pelvavex.mini.model.data.CheckUpdateEntity
import com.pelvavex.mini.model.data.EmptyTag
import com.pelvavex.mini.model.data.RecordEntity
import com.pelvavex.mini.model.data.VideoEntity

/** An exercise of a video was handed in. */
data class EventExercise(val videoId: Int)

/** The main screen shows another page. */
data class EventPageChange(val page: Int)

/** A lesson's watch record changed. */
data class RecordUpdateEvent(val recordEntity: RecordEntity)

/** The setting an EventSetting is about. */
class TagSetting

/** An order was deleted, with the courses it held. */
data class EventDeleteOrder(val courseIds: List<Int>, val orderNum: String)

/** The user's grade changed; the pages that depend on it start over. */
data class EventGradeChange(val isFirst: Boolean = false)

/** A video was watched: its place goes into the play history. */
data class EventHistory(val videoEntity: VideoEntity)

/** A page of videos handed from one screen's list to another's. */
data class EventTransmitData(
    val dataList: List<VideoEntity>,
    val tag: EmptyTag?,
    val selectedIndex: Int = 0,
    val page: Int = 0,
    val pageCount: Int = 0
)

/** The video at [currentPos] of the page tagged [tag] is showing. */
data class EventVideo(val currentPos: Int, val tag: EmptyTag?)

/** The update check answered: the new version, or null when there is none. */
data class UpdateEvent(val entity: CheckUpdateEntity?)
