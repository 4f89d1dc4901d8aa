package heiro

import app.db.queries.StyledAttributes

/** The MenuHieroEN DAO, as the application hands it to HeiroLesson. */
class HeiroRepository(@JvmField val dao: StyledAttributes)
