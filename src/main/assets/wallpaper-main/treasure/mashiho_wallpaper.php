[
  "https://i.pinimg.com/736x/8f/bc/df/8fbcdfc798b420f08ee802bef60252c3.jpg"
]
