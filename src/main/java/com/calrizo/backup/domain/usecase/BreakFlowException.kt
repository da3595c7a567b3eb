package com.calrizo.backup.domain.usecase

// Exception used to safely break out of an infinite legacy flow
private class BreakFlowException : Exception("Safely breaking infinite legacy flow")
