/*
 * Plain data holder for a live room's size, audience, score, timing, status, level, type, rank,
 * title and description. All values are read and written through getters and setters that perform
 * no checks.
 */
package app.live.model;

/**
 * Every numeric field is boxed, so each can be null until it is set. Unboxing an unset field into
 * a primitive throws NullPointerException. Setters store the value exactly as given, with no range
 * checks.
 */
public class RoomInfo {
    public Integer width;
    public Integer height;
    public Integer viewers;
    public Integer score;

    /**
     * duration and createTime are Long values, and this class does not fix their units.
     */
    public Long duration;
    public Integer status;
    public Integer level;
    public String title;

    public Long createTime;
    public Integer type;

    public String desc;
    public Integer rank;

    public Integer getWidth()
    {
        return width;
    }
    public Integer getHeight()
    {
        return height;
    }
    public Integer getViewers()
    {
        return viewers;
    }
    public Integer getScore(){return score;}
    public Long getDuration()
    {
        return duration;
    }
    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public String getTitle()
    {
        return title;
    }

    public void setType(Integer type)
    {
        this.type = type;
    }

    public Integer getLevel()
    {
        return level;
    }

    public Integer getType()
    {
        return type;
    }

    public Long getCreateTime()
    {
        return createTime;
    }

    public String getDesc()
    {
        return desc;
    }
    public void setWidth(Integer width)
    {
        this.width = width;
    }

    public void setHeight(Integer height)
    {
        this.height = height;
    }

    public void setViewers(Integer viewers) {
        this.viewers = viewers;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getRank()
    {
        return rank;
    }

    public void setLevel(Integer level)
    {
        this.level = level;
    }

    public Integer getStatus()
    {
        return status;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setCreateTime(Long createTime)
    {
        this.createTime = createTime;
    }

    public void setDuration(Long duration)
    {
        this.duration = duration;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }
}
