package io.lanvira.api.errors

/** Error answer of a wallet RPC call, with the code the service gave. */
class RpcError(message: String, val code: String) : Exception(message)
