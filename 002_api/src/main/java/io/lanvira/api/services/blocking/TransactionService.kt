package io.lanvira.api.services.blocking

/** Transaction operations; nothing in this SDK calls one yet. */
interface TransactionService
